package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore SDK's GMPrivacyConfig: what the app lets the SDK read. The defaults
 * allow the reads and give no values of their own; apps override what they restrict.
 */
public abstract class GMPrivacyConfig {

    public boolean isCanUseLocation() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
