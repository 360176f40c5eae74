package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ ad SDK's TTAdManager: makes the loaders of the stand-in ads.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
