/*
 * Exposes device information and a battery-callback registration to JavaScript in a web page
 * hosted by an activity or a fragment. Each JS entry point first checks, through references held
 * by the base class, whether the host is still alive. It then either returns phone info serialized
 * as JSON, or stores a callback URL and passes it to the listener through the base class's
 * runOnActivity. Whenever fragmentRef holds a fragment, the fragment path is used instead of the
 * activity path.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.client.main.ui.web.page.JsBridgeFragment;
import app.client.main.ui.web.page.JsWebActivity;

import bridge.JsBridge;

import app.ads.callback.AdMessageListener;

import app.device2.DeviceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class DeviceJsBridge extends JsBridge {

    private final String tag = DeviceJsBridge.class.getSimpleName();

    /**
     * Last URL passed to the listener; a later registration with the same URL is ignored. It is
     * only updated when the dispatched action actually runs.
     */
    private String callbackUrl;
    private AdMessageListener listener;

    public DeviceJsBridge(JsWebActivity activity, AdMessageListener listener) {
        super(activity);
        this.listener = listener;
    }

    public DeviceJsBridge(JsBridgeFragment jsWebFragment, AdMessageListener listener) {
        super(jsWebFragment.getActivity(), jsWebFragment);
        this.listener = listener;
    }

    /**
     * Fragment mode wins when fragmentRef holds a fragment: then a detached fragment, or a host
     * activity that is missing, destroyed or finishing, counts as gone. Otherwise only the
     * activity reference is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // JavaScript receives null instead of JSON once the host is gone.
        if (isActivityGone()) {
            return null;
        }
        return QfqStringUtil.toJson(DeviceManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String url) {
        // Empty URLs and the URL already stored are skipped, so the listener is not told about the
        // same URL twice in a row.
        if (!TextUtils.isEmpty(url) && !url.equals(callbackUrl)) {
            runOnActivity((activity) -> dispatchCallback(url, activity));
        }
    }

    private void dispatchCallback(String url, Activity activity) {
        callbackUrl = url;
        if (listener != null) {
            listener.onMessage(callbackUrl);
        }
    }

    /**
     * Uses the fragment's own context when a fragment is present, otherwise the activity's
     * application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }
}
