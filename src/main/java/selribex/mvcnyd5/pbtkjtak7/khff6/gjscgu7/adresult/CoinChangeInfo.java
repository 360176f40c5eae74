/*
 * Response type extending BaseResponse whose inner model holds a coin count. jsonObjToJavaBean
 * returns null rather than a filled instance, and model has no setter in this class.
 */
package selribex.mvcnyd5.pbtkjtak7.khff6.gjscgu7.adresult;

import ads.config.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeInfo extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
