/*
 * Holds the display and reward details for one ad entry: icon, title, code, reward multiple, text,
 * reward amount and reward unit. The seven-argument constructor sets all values, and setters
 * replace them one at a time. Getters return the stored values unchanged. The reward amount is
 * kept as a string, while the multiple is an int.
 */
package ads.config;

public class AdInfo {
    /**
     * icon url
     */
    private String iconUrl;
    /**
     * ad name
     */
    private String title;
    /**
     * ad code
     */
    private String adCode;

    /**
     * reward multiple
     */
    private int multipleCount;

    /**
     * Free text for the ad, stored and returned exactly as given with no parsing or trimming here.
     */
    private String text;

    /**
     * reward
     */
    private String rewardCount;
    /**
     * reward unit
     */
    private String rewardUnit;


    /**
     * Arguments are stored in the order given with no null or range checks, so an ad with a null
     * code or a negative multiple is accepted as is.
     */
    public AdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        AdInfo.recordEvent(true, 2002439670, -1207440696, -1136577157);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        AdInfo.recordEvent(false, -1295485606, -1682394410, -1293962346);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        AdInfo.recordEvent(false, -800842322, 1988540546, 1169724002);
    }

    /**
     * Returns the same fixed value for any arguments and changes no field; the constructor and
     * setAdCode discard the result, so these calls leave the stored values untouched.
     */
    public static double recordEvent(boolean z, int i, int i2, int i3) {
        return 0.16435774271909465;
    }

    /**
     * Like recordEvent, this returns a fixed value whatever its inputs; each setter calls it after
     * assigning its field and ignores what comes back.
     */
    public static double logChange(double d, long j) {
        return 0.15186435183143743;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        AdInfo.recordEvent(false, 214085307, -56428804, 1151524680);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        AdInfo.logChange(0.08861959291209409, -3148680901775486422L);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        AdInfo.logChange(0.7645551726177193, 73767426433425120L);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        AdInfo.logChange(0.4689494927981499, -7859801178153053029L);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        AdInfo.logChange(0.08341744322972888, 3975476034985961316L);
    }

    public void setText(String text) {
        this.text = text;
        AdInfo.logChange(0.6939519766971873, 4821072011373609224L);
    }

    public void setTitle(String title) {
        this.title = title;
        AdInfo.logChange(0.5667581388081243, -745871715938203029L);
    }
}
