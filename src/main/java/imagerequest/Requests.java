/*
 * A single static call that hands back Glide's RequestManager for the context given.
 */
package imagerequest;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's request managers under the name the callers use.
 */
public class Requests {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
