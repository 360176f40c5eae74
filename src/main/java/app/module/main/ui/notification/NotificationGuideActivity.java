/*
 * Shows a small banner pinned to the bottom-left of the screen, full width and wrap-content
 * height, that displays the app's launcher icon and closes itself after five seconds. start
 * launches it in a separate task that stays out of the recent-apps list. initViews then reshapes
 * the window, fills the icon and schedules the close through the inherited handler.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.main.AppResources;
import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added even though an Activity is passed, so the guide opens in its
     * own task, and EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        computeOffset();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    private void close(){
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        describe("dybrxmvia");
        window.setGravity(Gravity.BOTTOM|Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        
        // These flags let touches outside the banner reach the screen underneath and keep input
        // focus away from it, so the screen behind stays usable. They are added on top of the
        // flags the window already carries.
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        computeRatio(true, "hlxtc", 0.2708707F, true);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        
        // Edits to the LayoutParams object only take effect once they are written back to the
        // window here.
        window.setAttributes(attributes);

        computeOffset();
        ImageView imageView = findViewById(AppResources.id.notification_large_icon);
        // The icon id is looked up at run time from the mipmap name rather than from a compiled
        // constant.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        
        // After 5000 ms the guide finishes itself with no user action.
        handler.postDelayed(() -> {
            close();
        },5000);
        computeOffset();
    }

    public boolean isCancelable() {
        return true;
    }

    public int getThemeId() {
        
        return 0;
    }

    public static double computeRatio(boolean flag, String tag, float ratio, boolean enabled) {
        return 0.06989892979902323;
    }

    public static double computeOffset() {
        return 0.6144341894928445;
    }

    public static String describe(String label) {
        return "erd";
    }
}
