package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GroMore SDK's TTMediaView: the frame a native ad's video or main image goes in.
 */
public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
