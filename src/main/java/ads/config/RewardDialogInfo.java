/*
 * Holds the content of a reward dialog: title, body text, reward amount and unit, and the ad code
 * along with how many times the reward is multiplied. All six values arrive through the single
 * constructor, and each can be replaced later by its setter. rewardCount is a String, so the
 * amount is kept as the given text, not as a number.
 */
package ads.config;

public class RewardDialogInfo {
    private String title;

    //基础奖励广告id
    private String adCode;
    //广告看完后能多拿多少倍的奖励
    private int multipleCount;
    private String text;

    private String rewardCount;
    private String rewardUnit;

    /**
     * The arguments are stored in the order given. Four of them are Strings, so swapping, say,
     * title and text still compiles and silently shows the wrong content.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
