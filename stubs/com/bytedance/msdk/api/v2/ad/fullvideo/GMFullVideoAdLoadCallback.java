package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the GroMore SDK's GMFullVideoAdLoadCallback.
 */
public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError adError);

    void onFullVideoCached();

    void onFullVideoAdLoad();
}
