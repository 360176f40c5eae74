/*
 * A singleton that checks once at a time. checkUpdate sends a GET to Home/CheckUpdate with the
 * current version name, and the callback then chooses between the upgrade dialog, a toast, or
 * silence. checking is set before the request and cleared only in onFinish, so calls made while a
 * request is pending are dropped.
 */
package stats;

import android.app.Activity;
import android.text.TextUtils;

import com.sample.app.module.upgrade.data.UpdateModel;

import app.device.AppUtils;
import app.device.ToastUtil;
import app.net.HttpRequest;
import app.ui.UpgradeDialog;
import app.user.EventTracker;

/**
 * Checks the server for a newer version of the app and offers it in the upgrade dialog. A check
 * the user asked for (manual) also says when the app is up to date; an automatic one stays silent
 * then, and skips an update the server marks as ignorable.
 */
public final class StatsReporter {

    private static final StatsReporter INSTANCE = new StatsReporter();

    /**
     * While this is true, checkUpdate returns at once without sending anything.
     */
    private boolean checking;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(final Activity activity, final boolean manual) {
        if (activity == null || checking) {
            return;
        }
        checking = true;
        final String currentVersion = AppUtils.getVersionName(activity.getApplicationContext());
        HttpRequest.createGet(EventTracker.getWebServiceUrl(), "Home/CheckUpdate")
                .addParam("version", currentVersion)
                .execute(new HttpRequest.JsonResponseCallback<UpdateModel>(UpdateModel.class) {
                    @Override
                    public void onSuccess(UpdateModel model) {
                        super.onSuccess(model);
                        // The reply can arrive after the activity has begun finishing, and such an
                        // activity cannot host the dialog or toast.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // Any version string that differs from the current one counts as newer;
                        // there is no ordering compare. Example: current "2.1.0" with server
                        // "2.0.9" still opens the dialog.
                        boolean newer = model != null && !TextUtils.isEmpty(model.getApk())
                                && !TextUtils.isEmpty(model.getVersion()) && !model.getVersion().equals(currentVersion);
                        // Example: an automatic check with must 0 and ignore 1 stays silent, while
                        // must 1 shows the dialog even with ignore 1. A manual check shows any
                        // newer version.
                        if (newer && (manual || model.getMust() == 1 || model.getIgnore() != 1)) {
                            new UpgradeDialog(activity, model).show();
                        } else if (manual) {
                            ToastUtil.show(activity, "当前已是最新版本");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Failure text is shown only for checks the user asked for.
                        if (manual && !TextUtils.isEmpty(message)) {
                            ToastUtil.show(activity, message);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // This is the only place checking is reset, so it must run after every
                        // request, successful or not, for later checks to go through.
                        checking = false;
                    }
                });
    }
}
