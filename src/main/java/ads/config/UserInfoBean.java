/*
 * A BaseResponse subtype that carries a user model with an id, a time string and a new-member
 * flag. The model field is private and has no setter, so only code inside this class can assign
 * it; getModel returns whatever that leaves there.
 */
package ads.config;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Marked Serializable, but as a non-static inner class it holds a reference to its enclosing
     * UserInfoBean, which Java serialization would also have to write. The time value is kept as
     * plain text with no enforced format.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static String formatLabel(double score, boolean flag) {return "bexfmn";}

    public static String encodeFlag(boolean item, long score) {return "oxylg";}

    public static double sampleWeight() {return 0.5166161783367414;}

    public static void touchTimestamp(long seed) {}

}
