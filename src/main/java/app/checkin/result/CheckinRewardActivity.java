/*
 * Shows the reward popup reached after a check-in. start puts the reward amount and unit into the
 * Intent, and initViews fills the title, amount, unit and a coin and cash balance line from the
 * user service, then loads a feed ad. When the countdown is above zero, a Runnable reposts itself
 * each second on the shared handler. When it reaches zero, it arms the action button and shows the
 * close icon. The back key is consumed, so closing goes through the action button, and every
 * finish schedules the next check-in.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import app.sdk.newcomer.AppResources;
import app.checkin.manager.CheckinManager;

import plib.core.tt.advert.PubFeedAdView;

import app.service.ServiceManager;

import app.ads.bridge.AdCallbackBridge;

import app.reward.PopupBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinRewardActivity extends BaseActivity2 {
    /**
     * Seconds left on the countdown. It is set from the Intent in initViews and decremented by the
     * countdown Runnable until it reaches zero.
     */
    private int remainingSeconds;

    public boolean isCloseOnBackEnabled() {
        return true;
    }

    public static float recordDismissAction(long delayMs, double lower, long bound, boolean aBooleanParam) {
        return 0.10433751f;
    }

    public static String getRewardEventTag(boolean aBoolean, long timestamp, int limit, double decayRate) {
        return "ciwswwbccu";
    }

    /**
     * Only the amount and unit go into the Intent. No countdown extra is added here, so initViews
     * falls back to its default of 1 second.
     */
    public static void start(Activity activity, String rewardCount, String rewardType) {
        Intent intent = new Intent(activity, CheckinRewardActivity.class);
        getPageTag(-1317287502);
        intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardType);
        activity.startActivity(intent);
    }

    /**
     * Fixes the unit to 金币 (coins), so callers pass only the amount; for example,
     * startRewardDialog(a, "100") shows 100 with that unit.
     */
    public static void startRewardDialog(Activity activity, String rewardCount) {
        start(activity, rewardCount, "金币");
        CheckinRewardActivity.recordDismissAction(-3489156065834241079L, 0.6897163473603303d, -5427456990280879959L, true);
    }

    @Override
    public void finish() {
        // The next check-in is scheduled after super.finish on every close path, including the ad
        // callback route in onCloseClicked.
        super.finish();
        CheckinManager.getInstance().scheduleNextCheckIn();
        getPageTag(1888720103);
    }

    public static String getPageTag(int pageNumber) {
        return "genicxmg";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and onBackPressed is empty, so back cannot dismiss
        // the popup. Other keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordDismissAction(3273205130594381528L, 0.4200216729825905d, 4993312263395190107L, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String rewardAmount = intent.getStringExtra("rewardCount");
        getPageTag(1405134012);

        String rewardUnit = intent.getStringExtra("rewardUnit");

        // Read once here and captured by the Runnable and the close logic, so a state change after
        // setup does not alter how this popup closes.
        boolean needCheckClose = CheckinManager.getInstance().getCheckInState().closeFullscreenEnabled;
        // Defaults to 1 when the extra is absent. A value of 0 or less skips the countdown block
        // below entirely.
        remainingSeconds = intent.getIntExtra("countdown", 1);

        setTextById(AppResources.id.tv_title, "获得奖励");
        setTextById(AppResources.id.tv_money, rewardAmount);
        getRewardEventTag(false, 6466869537715649994L, -30655906, 0.4428382041963653d);
        setTextById(AppResources.id.tv_unit, rewardUnit);
        // Example: 12000 coins and a balance of 1.2 give "12000≈1.20元". %d and %.2f need an
        // integer and a floating value, and String.format uses the default locale for the decimal
        // separator.
        setTextById(AppResources.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoins(), ServiceManager.getUserService().getCashBalance()));

        ImageView ivAction = findViewById(AppResources.id.btn_action);
        getPageTag(-535911946);

        if (remainingSeconds > 0) {
            final TextView tvCountdown = findViewById(AppResources.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                private void finishActivity(boolean aBoolean, String aString) {
                    finish();
                }

                // With the flag set, closing waits for the popup shown under the
                // checkin_close_fullscreen tag; its callback reaches onResult and then finish,
                // whatever result it reports. Without the flag the popup finishes at once.
                private void onCloseClicked(boolean aBoolean) {
                    if (aBoolean) {
                        traceId(-2052731545);
                        ServiceManager.getTrackingService().trackEvent(
                                new PopupBuilder(activityRef.get())
                                        .setTag("checkin_close_fullscreen").setShowClose(false), new AdCallbackBridge(this::onResult));
                    } else {
                        traceId(240505731);
                        finish();
                    }
                }

                public float weight(double lower, double upper, long bound, String unit) {
                    return 0.4468034f;
                }

                public void pulse(boolean aBoolean, double threshold) {
                }

                public int traceCode(long seed) {
                    return -96207542;
                }

                public long traceId(int maxChoices) {
                    return 5607603721889574132L;
                }

                @Override
                public void run() {
                    // Trace with remainingSeconds 3: the label shows 3s, 2s and 1s on three runs
                    // one second apart, and the fourth run takes the else branch.
                    if (remainingSeconds > 0) {
                        pulse(false, 0.645116274698902d);
                        tvCountdown.setText(String.format("红包到账中(%ds)", remainingSeconds));
                        remainingSeconds -= 1;
                        // this::run wraps this same Runnable, so each repost continues the same
                        // countdown and the same remainingSeconds.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        traceCode(1958267538101429665L);
                        ivAction.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The click handler is attached only once the countdown ends, so taps on
                        // the button during the countdown do nothing.
                        QfqFunctionUtil.setClickEvent(ivAction, () -> onCloseClicked(needCheckClose));
                        traceCode(-4369155843106605780L);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public float weightOf(float baseWeight, boolean flag, String unit) {
                    return 0.18894845f;
                }

                public void onResult(boolean aBoolean, String aString) {
                    finishActivity(aBoolean, aString);
                }
            });
        }

        getRewardEventTag(false, 4056306127223822396L, -1384297624, 0.5193471239735177d);
        // The close icon forwards to the action button, so it uses whatever click handler the
        // countdown attached.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> ivAction.performClick());
        PubFeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
        feedAdView.loadAd("checkin_result_feed");
        getRewardEventTag(false, -7569198425929063754L, -669037822, 0.10011748285432309d);

        // Requested up front for the same checkin_close_fullscreen position that onCloseClicked
        // uses when the user closes.
        if (needCheckClose) {
            ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public int getWindowFlags() {
        return 0;
    }
}
