package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore SDK's GMSettingConfigCallback: told once the settings are in.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}
