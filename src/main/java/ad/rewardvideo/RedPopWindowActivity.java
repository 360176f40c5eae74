/*
 * Changes only the two colour hooks, so layout and behaviour stay as in the base popup.
 */
package ad.rewardvideo;

import android.graphics.Color;

/**
 * The red-packet style of the ad popup (popup type 1): a red card with light text and buttons.
 */
public class RedPopWindowActivity extends PopWindowActivity {

    @Override
    protected int cardColor() {
        return Color.parseColor("#F2473F");
    }

    @Override
    protected int accentColor() {
        return Color.parseColor("#FFE3A6");
    }
}
