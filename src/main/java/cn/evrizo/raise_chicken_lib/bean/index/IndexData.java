/*
 * Holds the home-screen state of one player: weight, feed, the accumulated-task reward flag and
 * progress bar, and the list of missions shown on the page. Each setter stores its value and then
 * calls one of two static helpers, whose results are thrown away, so setters have no further
 * effect.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private boolean isaward;//是否有累计任务领取
    private int awardweight;//累计任务领取进度条
    private double weight;//目前体重
    private int feed;//目前饲料
    /**
     * Missions shown on the home page; the getter returns this same list reference and may be null
     * if never set.
     */
    private List<IndexMissionData> indexMissionDataList;

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        // trackUpdate returns a fixed number that is discarded here, so this setter only stores
        // the value.
        trackUpdate(-382558720703203753L);
    }

    public void setFeed(int feed) {
        this.feed = feed;
        trackEvent("vjulmrwk", 2360628884019682472L, "sxa");
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        trackUpdate(4957969757008939244L);
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        trackUpdate(2102538889029327348L);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        trackEvent("lwjd", 60930404248116127L, "hdejkjgr");
    }

    /**
     * Has an empty body, so calls from setFeed and setWeight change nothing.
     */
    public static void trackEvent(String name, long id, String extra) {
    }

    /**
     * Returns the same constant for any argument.
     */
    public static int trackUpdate(long ts) {
        return 1264796523;
    }
}
