package com.bytedance.msdk.api.v2.ad.nativeAd;

/**
 * Stand-in for the GroMore SDK's GMViewBinder: the ids of the views a self-rendered native ad is
 * drawn into, of which the callers read the media view's.
 */
public class GMViewBinder {
    public int mediaViewId;
}
