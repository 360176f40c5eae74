/*
 * Holds an ad reward result: a coin amount and an optional nested feed part carrying a weight gain
 * and a current weight. All state is plain fields, read and written through accessors. The static
 * helpers ignore their arguments and return fixed values, so calling them changes no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    /** 金币数量 */
    private long coin;

    /**
     * Null until setFeed runs. Java serialization of this bean also writes the FeedBean, which
     * works because FeedBean implements Serializable too.
     */
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        awardHash(0.8051812F, 1738936030, 0.19165087F, -1117599225);
    }

    public static void logAwardEvent(float sample, boolean flag, boolean z) {
    }

    public static int awardHash(float value, int index, float x, int length) {
        return -2003846000;
    }

    public static boolean isAwardExpired(boolean value) {
        return false;
    }

    public static boolean checkAwardValid(float value, double weight, boolean index) {
        return true;
    }

    /**
     * Static nested class: a FeedBean holds no reference to an enclosing AdAwardBean.
     */
    public static class FeedBean implements Serializable{
        /**
         * addweight : 增加的体重
         * weight : 当前体重
         */

        private double addweight;
        private double weight;

        /**
         * The accessors are named AddWeight while the field is addweight. Tools that map by field
         * see addweight, and tools that map by getter and setter see addWeight.
         */
        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            calcAddWeight();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeFeedWeight("dmhk", 0.7344580322498351, 5357143541875324992L, 0.5802413923732929);
        }

        public static double calcAddWeight() {
            return 0.8473937628770519;
        }

        public static int computeFeedWeight(String value, double flag, long start, double length) {
            return 1081060945;
        }

        public static double calcFeedRate(float duration) {
            return 0.5834069026705547;
        }
    }
}
