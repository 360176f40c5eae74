/*
 * Creates a VolumeObserver from the given handler, context, ratio and listener. The observer comes
 * back unregistered, so the caller must call register.
 */
package app.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver createObserver(Handler handler, Context context,
                                         VolumeRatio ratio, VolumeListener listener) {
        return new VolumeObserver(handler, context, ratio, listener);
    }
}
