/*
 * Holds the reply to an answer attempt: whether it was right, the growth weight earned, the
 * cooldown before the next attempt in seconds, and a status code. Fields change only through
 * setters and start at 0 or false. The static helpers return fixed strings or true and change
 * nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {
    /**
     * feed : 鸡成长权重
     * freezeseconds : 答题冷却时间（秒）
     * result : 是否答对
     * status : 结果状态
     */

    private int feed;
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The boolean getter is named isResult, so bean introspection exposes it as a property named
     * result.
     */
    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        buildFeedResultKey(-104894654, 319924882, "bwjag", true);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
        buildFeedResultKey(1688433406, -1949416852, "qleaypqps", true);
    }

    public static boolean checkFeedResultStatus(int answer, long tag) {
        return true;
    }

    public static String getFeedResultLabel() {
        return "thmtxgex";
    }

    public static String buildFeedResultKey(int value, int cell, String sample, boolean right) {
        return "cetpuujm";
    }

    public static String getFeedResultNote(boolean flag) {
        return "jyhirgsth";
    }
}
