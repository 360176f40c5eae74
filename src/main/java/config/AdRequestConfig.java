package config;

import android.app.Activity;

import app.reward.PopupBuilder;

/**
 * The description of an ad to show for a page (TrackingService), under the name its callers use:
 * everything is PopupBuilder's.
 */
public class AdRequestConfig extends PopupBuilder {

    public AdRequestConfig(Activity activity) {
        super(activity);
    }
}
