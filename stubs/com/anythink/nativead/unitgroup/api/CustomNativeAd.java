package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.StandIn;

/**
 * Stand-in for the TopOn SDK's CustomNativeAd: a native ad as a renderer sees it. The stand-in's
 * is an express ad whose media view is the placeholder.
 */
public class CustomNativeAd {

    /**
     * The width argument is ignored here.
     */
    public View getAdMediaView(View parent, int width) {
        return StandIn.placeholder(parent.getContext());
    }

    public boolean isNativeExpress() {
        return true;
    }
}
