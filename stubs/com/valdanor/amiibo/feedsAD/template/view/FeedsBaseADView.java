/*
 * No ad is loaded: ۆ clears the view before adding a grey "AD" text, so repeated calls never
 * stack, and Ṙ just empties it.
 */
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the amiibo ad SDK's template feed ad view, under the obfuscated names its callers
 * use: ۆ renders the ad (a plain "AD" placeholder) into the view, Ṙ releases it.
 */
public class FeedsBaseADView extends FrameLayout {

    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void ۆ() {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("AD");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void Ṙ() {
        removeAllViews();
    }
}
