/*
 * A mutable settings bag. Builder writes the private fields directly and build returns that same
 * object, not a copy. Public setters cover the values the SDK manager fills in after build.
 * customConfig is one HashMap shared by put, putExtra and every caller of getCustomConfig.
 */
package sdkapi;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings the app hands to the SDK manager at start: ids and keys, switches, and the custom
 * values published with the SDK info. Built by the Application through {@link Builder}; the SDK
 * manager then fills in the app name, channel, app id and signature md5 it finds on the device.
 */
public class SdkConfig {

    private String appId;
    private String appKey;
    private String appName;
    private String channel;
    private String appMd5;
    private String region;
    private String weChatAppId;
    private String pushSecret;
    private boolean debug;
    private boolean logEnabled;
    private boolean channelEnabled;
    private boolean pushEnabled;
    /**
     * adEnabled is the only switch that starts true; every other boolean starts false.
     */
    private boolean adEnabled = true;
    private boolean autoLoginEnabled;
    private boolean promptEnabled;
    private boolean shareCodeEnabled;
    private boolean teenagerMode;
    private boolean testEnv;
    private boolean wxLoginEnabled;
    private boolean wxLoginOnce;
    private boolean privacyCheckRequired;
    private final Map<String, Object> customConfig = new HashMap<>();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** The push (Umeng) app key given at build time. */
    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** Md5 of the signing certificate the app must carry; null or empty skips the check. */
    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getRegion() {
        return region;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public boolean isPromptEnabled() {
        return promptEnabled;
    }

    public boolean isShareCodeEnabled() {
        return shareCodeEnabled;
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    /** True when the staging servers are used instead of the production ones. */
    public boolean isTestEnv() {
        return testEnv;
    }

    /** True when WeChat login is switched on, or allowed once for the current start. */
    public boolean isWxLoginEnabled() {
        // Example: with wxLoginEnabled false, setWxLoginOnce(true) makes this return true, and
        // setWxLoginOnce(false) returns it to false.
        return wxLoginEnabled || wxLoginOnce;
    }

    /**
     * Because isWxLoginEnabled ORs the two flags, clearing the once flag never turns off the
     * standing switch.
     */
    public void setWxLoginOnce(boolean wxLoginOnce) {
        this.wxLoginOnce = wxLoginOnce;
    }

    /** True when the privacy agreement box must be ticked before going on. */
    public boolean isPrivacyCheckRequired() {
        return privacyCheckRequired;
    }

    /** Adds or replaces one custom value published with the SDK info. */
    public void put(String key, Object value) {
        // Keys are unique, so a second put with the same key overwrites the first. The HashMap
        // also accepts null keys and values.
        customConfig.put(key, value);
    }

    /**
     * Returns the live map, so changes made through it show in this config.
     */
    public Map<String, Object> getCustomConfig() {
        return customConfig;
    }

    public static class Builder {

        /**
         * Each Builder owns exactly one config. Calls made after build still change the object
         * build returned.
         */
        private final SdkConfig config = new SdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setChannelEnabled(boolean channelEnabled) {
            config.channelEnabled = channelEnabled;
            return this;
        }

        public Builder setPushSecret(String pushSecret) {
            config.pushSecret = pushSecret;
            return this;
        }

        public Builder setPushEnabled(boolean pushEnabled) {
            config.pushEnabled = pushEnabled;
            return this;
        }

        /** Attaches extra settings (a JSON object) under a key of the custom values. */
        public Builder putExtra(String key, JSONObject extra) {
            // putExtra and put write to the same map, so a key given to both keeps whichever call
            // ran last.
            config.customConfig.put(key, extra);
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
