/*
 * Carries the parameters of one ad request: ad slot code, accepted view size, user, action and
 * task ids, channel, orientation, interaction type and a splash flag. Requests are put together
 * with the nested Builder, whose build() copies each builder field into a new AdRequest. After
 * that, only errChannel, param and the splash flag can change, through their setters. errChannel
 * and param have no builder method, so every built request starts with null and 0 for them until
 * the setters are called.
 */
package ads.config;

public class AdRequest {
    /**
     * Set to 1 in the static initializer. VIDEO_ORIENTATION_VERTICAL is never assigned, so it
     * keeps the int default 0, which matches the builder's convention of 0 for portrait and 1 for
     * landscape.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;

    private String userId;

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String actionId;
    private String taskId;
    private String channel;
    private String errChannel;//备渠道
    /**
     * No builder method sets this, so it is 0 on every built request until setParam is called.
     */
    private int param;
    private int orientation;
    private int interactionType;
    /**
     * Copied from the builder at build time and can still be changed later through setOtherSplash.
     */
    private boolean isOtherSplash;

    static {
        applyScale(0.36609536F);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static String labelOrientation(boolean score, int shift) {return "idu";}

    public static float calcAspect(boolean item, long tick, boolean ready, double item2) {return 0.93460923F;}

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * The builder has no counterpart for this field, so a request has a null fallback channel
     * until this is called.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public static float applyScale(float shift) {return 0.74405044F;}

    public static double hashWeight(String t, int shift) {return 0.7438892629054459;}

    /**
     * A mutable staging area: each method stores its argument and returns this so calls can be
     * chained. Fields never set keep the Java defaults (null, 0, false). build() can be called
     * more than once, and each call returns a separate AdRequest, so later builder changes do not
     * reach requests already built.
     */
    public static class Builder {
        private String userId;
        private String adCode;
        private String channel;
        private int orientation; // 0 竖屏广告 1 横屏广告
        private int adWidth;
        private int interactionType;
        private String actionId;
        private String taskId;
        private int adHeight;
        private boolean isOtherSplash;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Width and height are stored together without any check, so zero or negative sizes pass
         * straight into the request.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Copies ten fields one by one. errChannel and param are not copied, so they stay at null
         * and 0 on the result.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = this.adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            adRequest.actionId = this.actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int shift) {
            this.interactionType = shift;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            return this;
        }

        /**
         * Stores the value as given with no check that it is 0 or 1. For example, orientation(2)
         * builds a request whose getOrientation() returns 2.
         */
        public Builder orientation(int shift) {
            this.orientation = shift;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String value) {
            this.userId = value;
            return this;
        }

        public Builder() {
            trackKey(0.6999071055743156, 0.5223570561023138, "gguue");
        }

        public static int trackKey(double item, double item2, String t) {return 496249221;}
    }

}
