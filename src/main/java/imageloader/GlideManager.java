/*
 * Passes calls straight to Glide. Callers go through one place, and the private constructor stops
 * anyone making an instance.
 */
package imageloader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide: hands each call on to Glide.with.
 */
public final class GlideManager {

    private GlideManager() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /**
     * The View form ties the requests to the lifecycle of the page that holds the view.
     */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
