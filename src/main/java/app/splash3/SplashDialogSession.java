/*
 * Runs one dialog action per show call: show clears the previous ids, subscribes to the event bus
 * under a token hashed from a lazily created random request id, then dispatches the action with
 * that same id. Bus events go to the current callback, with "close" and "inherit" treated as a
 * close and anything else forwarded with the request id. destroy drops the bus subscription and
 * all state. Because the token is derived from the request id, the id must stay fixed while the
 * token is in use.
 */
package app.splash3;

import android.app.Activity;

import ads.loader2.EventBus;
import app.ads.DialogProvider;
import app.ads2.DeviceUtils;
import app.ads2.RequestSigner;
import app.ads3.AdManager;

import java.util.Random;

public class SplashDialogSession implements DialogProvider {

    private DialogCallback callback;
    private String token;

    private String requestId;

    private void registerCallback(DialogCallback callback) {
        this.callback = callback;
        // getToken creates the request id and its hash here, so the ensureRequestId call later in
        // show reuses the id that this listener key was built from.
        EventBus.getInstance().register(getToken(), new EventBus.Listener() {
            @Override
            public void onEvent(String event) {
                // Empty events are ignored.
                if (DeviceUtils.isStringEmpty(event)) {
                    return ;
                }
                if (event.equals("close") || event.equals("inherit")) {
                    if (SplashDialogSession.this.callback != null) {
                        SplashDialogSession.this.callback.onDialogClose();
                    }
                } else {
                    if (SplashDialogSession.this.callback != null) {
                        SplashDialogSession.this.callback.onDialogEvent(SplashDialogSession.this.requestId, event);
                    }
                }
            }
        });
    }

    private void release() {
        if (getToken() != null) {
            // The token is read before it is nulled below, so the removal uses the same key that
            // register used.
            EventBus.getInstance().removeDelayed(getToken());
        }
        requestId = null;
        token = null;
        callback = null;
    }

    private void resetState() {
        requestId = null;
        token = null;
    }

    /**
     * 生成广告请求Id
     */
    private String ensureRequestId() {
        if (requestId == null) {
            requestId = generateRandomId(10);
        }
        return requestId;
    }

    @Override
    public void show(Activity activity, int actionId, String parama, DialogCallback callback) {
        // Clearing both ids forces a fresh request id and token on each show; the callback is
        // replaced by the next call.
        resetState();
        registerCallback(callback);
        AdManager.dispatchAction(actionId, ensureRequestId(), activity, parama);
    }

    @Override
    public void destroy() {
        release();
    }

    public String getToken() {
        if (token == null) {
            token = RequestSigner.md5Hex(ensureRequestId());
        }
        return token;
    }

    /**
     * Builds size characters, each drawn from 36 lowercase letters and digits; size 10 gives a
     * 10-character id and size 0 gives an empty string.
     */
    public String generateRandomId(int size) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // nextInt(36) yields 0 to 35, matching every index of the 36-character alphabet.
            int number = random.nextInt(36);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }
        return sb.toString();
    }
}
