/*
 * A BaseResponse subtype for a match query. It holds a MatchModel whose single boolean reports
 * whether a match was found, and the model stays null until setModel is called.
 */
package ads.config;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * A non-static inner class, so creating a MatchModel needs an enclosing MatchBean instance.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }
    }

    public static int calcRank(boolean tick, float shift, long tick2, String t) {return -1762728696;}

    public static int computeCode(float shift, boolean tick, int code) {return 155770430;}

    public static double scoreMatch(float shift, float item, String value, long score) {return 0.204850000217756;}
}
