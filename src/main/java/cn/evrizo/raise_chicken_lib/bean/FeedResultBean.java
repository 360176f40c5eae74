/*
 * Holds the outcome of a feed action as two doubles: the weight added and the resulting weight. It
 * has the same shape as AdAwardBean.FeedBean but is a separate type with differently cased
 * accessors (getAddweight rather than getAddWeight). The static helpers return fixed values
 * regardless of their arguments.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        calcFeedResultRatio(true, -1580957000);
    }

    public static float calcFeedResultRatio(boolean start, int value) {
        return 0.44689178F;
    }

    public static float getFeedResultRate() {
        return 0.2574243F;
    }

    public static long computeFeedResultId(long lat) {
        return 321568492367607142L;
    }

    public static long computeFeedResultStamp(float code, boolean right) {
        return 7732110777627012272L;
    }
}
