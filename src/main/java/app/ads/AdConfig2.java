/*
 * Carries the ad SDK settings that AdSdkManager.start passes on to its initializer. Instances come
 * only from AdConfigBuilder.build, because the constructor is private. Build copies the builder's
 * fields once, so later builder calls leave a built config alone, except that the tags Set is
 * shared by reference. After build, only the test flag and the client version can change, through
 * their setters. Several builder values land in differently named fields, so the getter comments
 * name the builder setter whose value each one returns.
 */
package app.ads;

import java.util.Set;

public class AdConfig2 {

    private String version;
    private String userId;
    private String slotId;
    private boolean debugMode;
    private String appId;
    private String channel;
    private String region;
    private boolean testMode;
    private Set<String> tags;
    private String clientVersion;

    private AdConfig2() {
    }

    public static int computeIndex(int i, float f, String str) {
        return 1126890133;
    }

    public static double calculateWeight(boolean z, long j) {
        return 0.9002490537692965;
    }

    /**
     * Returns the value given to setPlacementId, or "10000" if that setter was never called.
     */
    public String getAppId() {
        return userId;
    }

    public boolean isDebug() {
        return debugMode;
    }

    /**
     * Returns the value given to the builder's setRegion.
     */
    public String getChannel() {
        return slotId;
    }

    /**
     * Returns the value given to the builder's setSecret.
     */
    public String getPlacementId() {
        return channel;
    }

    public Set<String> getTags() {
        return tags;
    }

    /**
     * Changes the one flag that both isEnabled and isTestServer read on an already built config;
     * the calculateWeight result is discarded.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        calculateWeight(true, -1171326583947762451L);
    }

    /**
     * Returns the value given to the builder's setAppId.
     */
    public String getSecret() {
        return appId;
    }

    /**
     * Returns the value given to the builder's setUserId.
     */
    public String getRegion() {
        return region;
    }

    /**
     * Returns the value given to the builder's setChannel.
     */
    public String getVersion() {
        return version;
    }

    public boolean isEnabled() {
        return testMode;
    }

    /**
     * The same flag as isEnabled: requests go to the test servers.
     */
    public boolean isTestServer() {
        return testMode;
    }

    /**
     * The host app's version name, set when the SDK starts.
     */
    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * The builder never sets this field, so getClientVersion returns null until this setter runs.
     */
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public static class AdConfigBuilder {

        private boolean debug;
        /**
         * Kept when setPlacementId is never called; build copies it into the field that getAppId
         * returns.
         */
        private String placementId = "10000";
        private boolean enabled;
        private String userId;
        private String channel;
        private String region;
        private String secret;
        private String appId;
        private Set<String> tags;

        public AdConfigBuilder() {
            flush(true);
        }

        public static void flush(boolean enabled) {

        }

        public static void track(long trackId, int index) {

        }

        public static long mark(long value, String key) {
            return 8471177632309563814L;
        }

        public AdConfigBuilder setTags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        public AdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            track(5298708282609925407L, 681789993);
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            mark(-5755927541371371520L, "nqklchvuf");
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            mark(9216319155467224528L, "rdwc");
            return this;
        }

        public AdConfigBuilder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current fields, so one builder can
         * produce several configs; the track and mark calls change none of the copied values.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            track(-85096944745732779L, -2106339904);
            adConfig.version = this.channel;
            adConfig.userId = this.placementId;
            adConfig.slotId = this.region;
            adConfig.debugMode = this.debug;
            mark(1875501878810678315L, "jfvpnlhyl");
            // The secret goes into the field that getPlacementId returns, and the user id below
            // goes into the one that getRegion returns.
            adConfig.channel = this.secret;
            adConfig.appId = this.appId;
            adConfig.region = this.userId;
            adConfig.testMode = this.enabled;
            mark(6327466442337588209L, "dkgjtqa");
            adConfig.tags = this.tags;

            return adConfig;
        }


        public AdConfigBuilder setDebug(boolean mIsDebug) {
            this.debug = mIsDebug;
            track(-1877948260807066823L, 2109520157);
            return this;
        }


        public AdConfigBuilder setPlacementId(String codeId) {
            this.placementId = codeId;
            return this;
        }

        public AdConfigBuilder setRegion(String region) {
            this.region = region;
            track(8825757777623974973L, 1163401118);
            return this;
        }

        public AdConfigBuilder setUserId(String identity) {
            this.userId = identity;
            mark(-1312720571320659625L, "gpmxn");
            return this;
        }


    }
}
