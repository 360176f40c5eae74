package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Stand-in for the Baidu ad SDK's content feed view CpuAdView. Requesting data fills it, on the
 * main thread, with one plain "AD" placeholder, which is reported as one ad impression.
 */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam requestParam;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam requestParam, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.requestParam = requestParam;
        this.listener = listener;
    }

    /**
     * No content loads: appSid, channelId and the request options go unused, and only the ad
     * impression is reported, never a content one.
     */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("AD");
                placeholder.setTextColor(Color.WHITE);
                placeholder.setBackgroundColor(Color.GRAY);
                placeholder.setGravity(Gravity.CENTER);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (listener != null) {
                    listener.onAdImpression("1");
                }
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String impressionAdNums);

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> data);

        void loadDataError(String error);

        void onAdClick();

        void onExitLp();

        void onContentClick();
    }
}
