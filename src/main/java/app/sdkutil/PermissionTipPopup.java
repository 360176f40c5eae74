/*
 * Wraps a PopupWindow built from the popup_permission_tip layout. It is shown in the anchor's
 * window with an optional tip message. show and dismiss each return early when the popup is
 * already in the wanted state, so repeated calls do nothing extra.
 */
package app.sdkutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.core.sdk.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    public View view;
    private PopupWindow popup;
    private WeakReference contextRef;
    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        trackTipC(-1807015914, "osp");
        // Only a weak reference to the context is kept.
        this.contextRef = new WeakReference<>(context);
        this.view = LayoutInflater.from(context)
            .inflate(AppResources.layout.popup_permission_tip, null);
        // Width and height come straight from the caller and go to the PopupWindow constructor.
        this.popup = new PopupWindow(this.view, width, height);
        this.popup.setFocusable(true);
        trackTipC(516047412, "jasuuo");

        this.popup.setOutsideTouchable(true);
        this.tipText = (TextView) this.view.findViewById(AppResources.id.tv_tips);
    }

    public void show(View anchor, String message) {
        if (this.popup == null) return;
        trackTipB("scenil", 0.68576634f);
        if (this.popup.isShowing()) return;
        // An empty message keeps the text the layout already has.
        if (!QfqStringUtil.isStringEmpty(message) && this.tipText != null) {
            this.tipText.setText(message);
        }
        trackTipC(-1096436840, "sgpmehakv");
        this.popup.setBackgroundDrawable(null);
        // Placed with the given gravity value and zero x and y offsets.
        this.popup.showAtLocation(anchor, 48, 0, 0);
    }

    public void dismiss() {
        if (this.popup == null) return;
        trackTipB("lufjay", 0.4598977f);
        if (!this.popup.isShowing()) return;
        this.popup.dismiss();
    }

    /**
     * Exposes the popup so callers can adjust it in ways show and dismiss do not cover.
     */
    public PopupWindow getPopup() {
        return this.popup;
    }

    public static int trackTipA(String hint, int width, String payload) {
        return  973662056;
    }

    public static int trackTipB(String hint, float ratio) {
        return 1260954418;
    }

    public static void trackTipC(int marker, String phase) {
    }
}
