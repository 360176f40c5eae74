/*
 * A BaseResponse subtype whose model carries a coin count. The model is null until setModel is
 * called, and coin defaults to 0. QfqRewardInfoModel is a non-static inner class, so building one
 * needs an enclosing RewardInfoBean.
 */
package ads.config;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    private QfqRewardInfoModel model;

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public static boolean checkBounds(float threshold, float weight) {return false;}

    public static void logReward(float threshold, long score) {}

    public static String formatCoin(int shift) {return "ougmiuc";}
}
