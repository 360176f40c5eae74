/*
 * Builds a banner ad container from the page's DeviceInfo and asks AdHelper to fill it. A width or
 * height of 0 or less falls back to filling the parent's width or wrapping the content's height.
 * The ad is loaded only when the context is an Activity.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.loader.AdHelper;
import app.model2.DeviceInfo;

/**
 * A banner ad laid over the red-packet web page where the page asks for it: width, height and top
 * (DeviceInfo.width/height/dpi, in dp) and the ad code (DeviceInfo.model).
 */
public class BannerAdvertView extends FrameLayout {

    public BannerAdvertView(Context context, DeviceInfo deviceInfo) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                deviceInfo.width > 0 ? dp(deviceInfo.width) : ViewGroup.LayoutParams.MATCH_PARENT,
                deviceInfo.height > 0 ? dp(deviceInfo.height) : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(deviceInfo.dpi);
        setLayoutParams(params);
        if (context instanceof Activity) {
            AdHelper.loadBannerAd((Activity) context, deviceInfo.model, this, null);
        }
    }

    /**
     * Converts dp to pixels with the screen density, truncating the fraction. For example, 320 dp
     * at density 2.75 gives 880 px, and 0 stays 0.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
