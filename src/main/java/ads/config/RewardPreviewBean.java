/*
 * Wraps a reward preview model, which holds a list of RewardItem2 entries, inside a BaseResponse
 * subtype.
 */
package ads.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public class QfqRewardPreviewModel {

        private List<RewardItem2> list;


        /**
         * Starts with an empty ArrayList, so getRewardList is non-null unless setRewardList is
         * given null.
         */
        public QfqRewardPreviewModel() {
            list = new ArrayList<>();
        }

        public List<RewardItem2> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem2> list) {
            this.list = list;
        }


    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


}
