/*
 * A stateless singleton. Each click method maps to one dialog activity and shares one launch path,
 * which starts that dialog from the current top activity. A click with no top activity, or with
 * one that is finishing, opens nothing and reports nothing.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;

/** Opens the dialog behind each button of the chicken home screen, over the top activity. */
public final class ChickenClickHandler {

    private static final ChickenClickHandler INSTANCE = new ChickenClickHandler();

    private ChickenClickHandler() {
    }

    public static ChickenClickHandler getInstance() {
        return INSTANCE;
    }

    /** The floating red packet: its missions. */
    public void onFloatPacketClick() {
        open(RedPacketFeedActivityDialog.class);
    }

    public void onWithdrawClick() {
        open(WithDrawActivityDialog.class);
    }

    /** The mission icon: sign-in and daily missions. */
    public void onMissionIconClick() {
        open(GetFeedActivityDialog.class);
    }

    /**
     * The top activity is read at click time, so the dialog opens over whichever page is in front.
     */
    private void open(Class<? extends Activity> dialog) {
        Activity top = ActivityUtils.getTopActivity();
        // Starting from a finishing activity would open the dialog over a page that is closing; in
        // that case the click is dropped.
        if (top != null && !top.isFinishing()) {
            // An Activity context is used, so no new-task flag is needed.
            top.startActivity(new Intent(top, dialog));
        }
    }
}
