package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore SDK's (v1 API) TTSettingConfigCallback: told once the settings are in.
 */
public interface TTSettingConfigCallback {
    void configLoad();
}
