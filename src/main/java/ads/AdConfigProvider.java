/*
 * Forwards one app-chosen view tag id to Glide's static ViewTarget setting, so it applies to every
 * view Glide loads into.
 */
package ads;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Image-loading setup the SDK needs from the app.
 */
public class AdConfigProvider {

    /**
     * The view tag id under which Glide keeps a view's pending request, so that the app's own
     * view tags stay free (Glide's ViewTarget.setTagId).
     */
    public static void setTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
