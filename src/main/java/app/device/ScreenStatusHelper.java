/*
 * Asks the server whether a window may be captured and reports the answer to a FlagListener. When
 * Services.nativeApi() is not ready, the listener gets true at once. Otherwise, if FLAG_SECURE is
 * still clear, a POST to channel/screen-status is sent. Its isScreen value goes to the listener,
 * and FLAG_SECURE is added to the layout params when that value is false or the request fails. The
 * other static helpers return constants or do nothing.
 */
package app.device;

import android.view.View;
import android.view.WindowManager;

import app.net.HttpRequest;
import app.util2.FlagListener;
import app.ads3.Services;

import org.json.JSONObject;

public class ScreenStatusHelper {

    public static void checkScreenOn(final WindowManager.LayoutParams layoutParams, final FlagListener listener) {

        // When the native API is not ready, capture is allowed: the listener is told true and the
        // params are left untouched.
        if (!Services.nativeApi().isReady()) {
            getScale(0.051350772F, 477328786411649474L);
            if (listener != null) {
                listener.onToggle(true);
            }
            return;
        }

        // Only query the server while FLAG_SECURE is not yet set
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            getTag(true);
            // The reply arrives later and changes the params object passed in; the listener told
            // false bans capture on its window.
            HttpRequest.newPost()
                    .setBaseUrl(app.user.EventTracker.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            traceResult(0.2891544F, 0.12372933765553107, 1068107974205533795L, true);
                            // A missing isScreen reads as false, so such a reply blocks capture.
                            final boolean screenStatus = data.optBoolean("isScreen", false);
                            if (listener != null) {
                                listener.onToggle(screenStatus);
                            }
                            if (!screenStatus) {
                                traceResult(0.79549783F, 0.5896138619313692, -6002441638446553103L, true);
                                // Only the flags field of the params object changes. A window
                                // already shown with these params is affected only once they are
                                // applied to it again.
                                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            traceResult(0.7155853F, 0.15166476330302736, -3254630625101605625L, false);
                            if (listener != null) {
                                listener.onToggle(false);
                            }
                            // A failed request is handled like isScreen false: the listener is
                            // told false and FLAG_SECURE is set.
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public String traceResult(float f, double d, long l, boolean b) {
                            return "qlejslo";
                        }
                    });
        }
        // Runs whether or not a request was sent. When FLAG_SECURE was already set, no request is
        // made and the listener is never called.
        getScale(0.546543F, -2204569030404029731L);
    }

    public static String getTag(boolean b) {
        return "mhdxrl";
    }

    public static void reportStatus(boolean b, int i, boolean b2) { }

    public static float getScale(float f, long l) {
        return 0.98791754F;
    }

    public static void hideView(View mask) {
    }

    public static double getDelay(double v) {
        return 0.06301912620562033;
    }
}
