/*
 * Shows the result of a daily check-in as a dialog-style screen and, when a multiplier is offered,
 * lets the user claim a multiplied reward. start() packs the reward amount, multiplier and claim
 * code into intent extras, and initViews reads them back together with the current check-in state
 * from CheckinManager. The action button leads to onMultipleButtonClicked, which either closes the
 * screen or, possibly after an ad callback, calls requestMultipleReward. That request opens
 * CheckinRewardActivity on a positive coin amount and finishes this screen in onFinish. The close
 * icon, the "continue" path and the failure paths call clearCheckinCache before or alongside
 * finishing.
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
import app.sdk.newcomer.R;
import app.checkin.manager.CheckinManager;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import model.CheckinInfo;

import app.ad.AdListeners;

import app.util.ToastHelper;

import app.service.NetworkService;
import app.service.ServiceManager;

import app.reward.PopupBuilder;

import app.util.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity2 {
    /**
     * Set in initViews and read later by reportCheckinStatistics; it is non-null whenever the
     * views were built, because a null state finishes the activity first.
     */
    private CheckinInfo checkinInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    // Back navigation is disabled while the result dialog is shown.
    @Override
    public void onBackPressed() {
    }

    /**
     * Returning true for the back key consumes it, so together with the empty onBackPressed the
     * dialog can only be left through its own buttons; other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no stored check-in state there is nothing to show, so the screen closes before any
        // view or statistics code can dereference a null checkinInfo.
        checkinInfo = CheckinManager.getInstance().getCheckInState();
        if (checkinInfo == null) {
            finish();
            return;
        }

        // These two flags and the tag are captured here and passed to the click handler. showForm
        // decides whether the ad is played on open or deferred to the click, and fullscreen picks
        // both the ad kind and the tag.
        final boolean showForm = checkinInfo.isMultipleChance();
        final boolean fullscreen = checkinInfo.needsFullscreen();
        final String mTag = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // When the extras are absent, rewardCount and multiple default to 0 and multipleCode to
        // null. With multiple 0 the button simply closes the screen.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");
        String unit;
        String value;
        // Amounts above 10000 coins are shown in yuan.
        if (rewardCount > 10000) {
            // Example: 15000 gives "1.5" with unit 元, while exactly 10000 stays "10000" 金币 because
            // the test is strictly greater than.
            value = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            value = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextById(R.id.tv_money, value);
        setTextById(R.id.tv_unit, unit);
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoins(), ServiceManager.getUserService().getCashBalance()));

        if (multiple > 0) {
            TextView tvMultiple = (TextView) findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so an extra of 1 is displayed as "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            // The ad is shown on open only when showForm is false; otherwise
            // onMultipleButtonClicked shows a feed ad at click time.
            if (!showForm) {
                if (fullscreen) {
                    ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), mTag);
                } else {
                    ServiceManager.getActivityService().showRewardAd(activityRef.get(), mTag);
                }
            }
        }

        ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> onMultipleButtonClicked(multiple, showForm, multipleCode, fullscreen, mTag, rewardCount));
        PubFeedAdView feedAd = (PubFeedAdView) findViewById(R.id.qfq_feed);
        feedAd.loadAd("checkin_multiple_feed");

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeCheckinWindow);
        // The close icon appears only after a 1000 ms delay, so the user sees the result before
        // being able to dismiss it.
        handler.postDelayed(() -> {
            ivClose.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * Handles the action button with the values captured in initViews. With a positive multiplier
     * it claims the bonus, either directly (showForm) or after the tracking callback reports
     * success. Without one it logs the "continue" event, reschedules the check-in and closes.
     */
    private void onMultipleButtonClicked(int multiple, boolean showForm, String multipleCode, boolean fullscreen, String mTag, int rewardCount) {
        if (multiple > 0) {
            if (showForm) {
                ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
                requestMultipleReward(multipleCode);
            } else {
                // The callback's success flag gates the reward request: a failure only shows a
                // toast and leaves the screen open. onMessage independently shows the result feed
                // ad.
                ServiceManager.getTrackingService().trackRegister(new PopupBuilder(activityRef.get()).setAlignment(fullscreen).setTag(mTag), new AdListeners.AdCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (!success) {
                            ToastHelper.showShort("无效视频, 请稍后再试");
                        } else {
                            requestMultipleReward(multipleCode);
                        }
                    }

                    @Override
                    public void onMessage(String tag) {
                        ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
                    }
                });
            }
            // This is logged as soon as the claim is started, before the request or callback has
            // any outcome.
            reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            reportCheckinStatistics(0, "普通签到-继续赚钱");
            clearCheckinCache();
            finish();
        }
    }

    /**
     * Builds the check-in statistics event from the stored state and the current coin balance. The
     * earned amount is added only when non-zero, and the event name only when non-empty.
     */
    private void reportCheckinStatistics(int rewardCount, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.currentDay)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        if (rewardCount != 0) {
            statistics.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void closeCheckinWindow() {
        clearCheckinCache();
        finish();
    }

    /**
     * Sends the claim code to Charge/MultipleDo. A positive "coin" value is formatted with the
     * same 10000 threshold used in initViews and shown in CheckinRewardActivity. A zero or missing
     * value, or an error, shows a toast and reschedules the check-in. onFinish closes this screen
     * in either case.
     */
    private void requestMultipleReward(String multipleCode) {
        RequestBuilder.newGet(ServiceManager.getSocialService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        int addNum = 0;
                        // A null body leaves addNum at 0, which takes the failure branch below.
                        if (data != null)
                            addNum = data.optInt("coin");
                        if (addNum > 0) {
                            String unit;
                            String value;
                            if (addNum > 10000) {
                                value = String.format(Locale.getDefault(), "%.1f", addNum / 10000f);
                                unit = "元";
                            } else {
                                value = String.format(Locale.getDefault(), "%d", addNum);
                                unit = "金币";
                            }
                            CheckinRewardActivity.start(activityRef.get(), value, unit);
                        } else {
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            clearCheckinCache();
                        }
                    }

                    @Override
                    public void onError(String reason) {
                        ToastHelper.showShort(reason);
                        clearCheckinCache();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }
                });
    }

    /**
     * Every "done with this check-in" path goes through here, so rescheduling happens in one
     * place.
     */
    private void clearCheckinCache() {
        CheckinManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * The extra keys must match those read in initViews: rewardCount, multiple and multipleCode.
     */
    public static void start(Activity activity, int money, int multiple, String code) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", money).putExtra("multiple", multiple).putExtra("multipleCode", code));
    }
}
