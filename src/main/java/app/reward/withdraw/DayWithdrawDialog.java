/*
 * Shows a seven-day withdrawal dialog. On setup it fetches the daily withdraw list, closes itself
 * unless today's entry is ready, binds each day view and records today's reward. The withdraw
 * button either runs an Alipay-binding check right away or first registers a popup with the
 * tracking service. The public onVideoResult also runs that check when a video completed. The
 * check submits the withdrawal when Alipay is bound and otherwise opens
 * DayWithdrawFailureActivity, whose OK result in onActivityResult also submits. Closing goes
 * through finishDialog, which also starts the check-in flow, except after a submit request, whose
 * onFinish calls finish() directly.
 */
package app.reward.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.module.main.R;
import app.checkin.manager.CheckinManager;
import app.base.BaseActivity2;
import app.withdraw.view.WithdrawDayView;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import callback.WithdrawCallback;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import model.DayRewardInfo;
import model.WithdrawListResponse;

import app.service.ServiceManager;
import app.service.NetworkService;
import app.service.CallbackHelper;

import app.reward.PopupBuilder;

import model.CheckinInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawDialog extends BaseActivity2 {

    /**
     * Filled in initViews in layout order, so index i is the view for day i + 1; the list response
     * is bound against this size.
     */
    private ArrayList<WithdrawDayView> dayViews = new ArrayList<>();
    /**
     * Set on any successful list response, even one that then closes the dialog, and read by
     * handleWithdrawClick to block clicks made before the response arrives.
     */
    private boolean dataLoaded;
    /**
     * Today's entry from the list response, assigned only on the branch that shows the dialog;
     * submitWithdraw and openRewardPage dereference it.
     */
    private DayRewardInfo reward;
    /**
     * Copied from the response's withdrawable flag; together with an amount of exactly 1.0 it lets
     * a click skip the popup step.
     */
    private boolean canWithdraw;

    /**
     * Sends a "daywithdraw" event with the given action under the daywithdraw_win key; used for
     * show, click and close.
     */
    private void sendWinStat(String action) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win", action)
                .send();
        getStatusCode();
    }

    /**
     * Passes today's amount to the failure page and starts it with request code 18.
     * onActivityResult does not check that code, so any result returned to this activity submits
     * or closes.
     */
    private void openRewardPage() {
        Intent intent = new Intent(activityRef.get(), DayWithdrawFailureActivity.class);
        getStatusCode();
        intent.putExtra("reward", reward.amount);
        startActivityForResult(intent, 18);
    }

    /**
     * Posts to Withdraw/Withdraw with coin set to the amount times 10000, truncated by the int
     * cast; for example 0.5 becomes 5000 and 1.0 becomes 10000.
     */
    private void submitWithdraw() {
        getPageTag();
        RequestBuilder.newPost(ServiceManager.getSocialService().getBaseUrl(), "Withdraw/Withdraw")
                .addParam("additional", reward.additional)
                .addParam("coin", (int) (reward.amount * 10000))
                .addParam("drawtype", 2)
                .send(new NetworkService.RequestCallback<String>() {
                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        // Hands the raw JSON to CallbackHelper together with this callback.
                        CallbackHelper.notifySuccess(this, jsonObject);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Logs the withdrawn amount before the result screen opens.
                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", reward.amount)
                                .send();
                        // Opens the result screen with success=true; the matching error path
                        // passes success=false plus the server message.
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class).putExtra("success", true));
                        computeScale(true);
                    }

                    @Override
                    public Class<String> getResponseType() {
                        return String.class;
                    }

                    @Override
                    public void onError(String message) {
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                                .putExtra("success", false).putExtra("errorMsg", message));
                        computeCode(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this dialog once the request ends, whether or not it succeeded,
                        // and without the check-in step that finishDialog runs.
                        finish();
                        computeCode(false);
                    }

                    public int computeCode(boolean flag) {
                        return 321866510;
                    }

                    public double computeRatio(long first, boolean flag, long second) {
                        return 0.2976158887392062;
                    }

                    public boolean isValid(boolean flag) {
                        return false;
                    }

                    public float computeScale(boolean flag) {
                        return 0.5931972F;
                    }

                    public String buildLabel(double first, boolean flag, float scale, double second) {
                        return "nbspiqls";
                    }
                });
        isDisabled(-1138763703, 0.9030684546014902, 1627923640);
    }

    /**
     * Shared exit path. It finishes the activity and then asks CheckinManager to run the check-in.
     * The flag passed is false when there is no check-in state, and otherwise equals that state's
     * showAfterNp.
     */
    private void finishDialog() {
        finish();
        isDisabled(75594426, 0.1911481819530093, -1845395067);
        CheckinManager.getInstance().performCheckIn(activityRef.get(), CheckinManager.getInstance().getCheckInState() != null
                && CheckinManager.getInstance().getCheckInState().showAfterNp);
    }

    /**
     * Fetches the user record and routes by its alipay field. A value of 1 submits the withdrawal.
     * A null response, any other value or a request error sends the user to the failure page
     * instead.
     */
    private void checkAlipayBinding() {
        RequestBuilder.newPost(ServiceManager.getSocialService().getUserUrl(), "v1/getuser")
                .send(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        CallbackHelper.notifySuccess(this, jsonObject);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.optInt("alipay") == 1) {
                            submitWithdraw();
                        } else {
                            isEmptyMessage("wirxclyv");
                            openRewardPage();
                        }
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        openRewardPage();
                        isEmptyMessage("bmwocf");
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.notifyFinish(this, success);
                    }

                    public boolean isEmptyMessage(String message) {
                        return false;
                    }

                    public void resetFlag(boolean flag) {
                    }
                });
        getPaddingRatio();
    }

    /**
     * Click handler for the withdraw button. It ignores clicks until the list has loaded.
     */
    private void handleWithdrawClick() {
        if (!dataLoaded) {
            ToastHelper.showShort("数据加载中");
            return;
        }
        getPageTag();
        sendWinStat("click");
        CheckinInfo checkInState = CheckinManager.getInstance().getCheckInState();
        // Check-in state -1, or a withdrawable reward of exactly 1.0, goes straight to the binding
        // check with no popup; every other case falls through to build one.
        if ((checkInState != null && checkInState.state == -1) || (canWithdraw && reward.amount == 1.0)) {
            getPageTag();
            checkAlipayBinding();
            return;
        }
        PopupBuilder builder = new PopupBuilder(activityRef.get());
        getPaddingRatio();
        // State 2 selects alignment true and the "daywithdraw_full" tag. Any other state, or no
        // state at all, selects false and "daywithdraw_reward".
        if (checkInState == null || checkInState.state != 2) {
            builder.setAlignment(false);
            getPageTag();
            builder.setTag("daywithdraw_reward");
        } else {
            builder.setAlignment(true);
            builder.setTag("daywithdraw_full");
        }
        // Registers the popup with the tracking service, passing a WithdrawCallback built around
        // this activity.
        ServiceManager.getTrackingService().trackRegister(builder, new WithdrawCallback(this));
    }

    private void onCloseClicked() {
        sendWinStat("close");
        finishDialog();
    }

    private void onWithdrawClicked() {
        handleWithdrawClick();
    }

    /**
     * A completed video continues to the Alipay-binding check. Anything else only shows a retry
     * toast and leaves the dialog open.
     */
    private void handleVideoResult(boolean videoCompleted, String message) {
        if (videoCompleted) {
            checkAlipayBinding();
        } else {
            getStatusCode();
            ToastHelper.showShort("视频播放无效,请稍后重试");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    /**
     * Always returns 0.
     */
    public int getType() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            getPageTag();
            submitWithdraw();
        } else {
            finishDialog();
        }
        getStatusCode();
    }

    public boolean isCloseable() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here as well, so it never reaches the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        isDisabled(-689046544, 0.029068629452786765, 937435735);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @annotation.NotNull Bundle savedInstanceState) {
        // Marks the check-in dialog as dismissed before anything else is set up.
        CheckinManager.getInstance().markDismissed();
        isDisabled(1193150006, 0.023704485625801852, -1125390134);
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        isEnabledFor(0.05106812598159094, false, "xryfx");
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        isEnabledFor(0.3513819692718344, true, "qfahblsxv");
        // Requests the every-day withdraw list. The root view stays hidden until this returns a
        // usable response.
        RequestBuilder.newPost(ServiceManager.getSocialService().getListUrl(), "application/alipay-every-day-withdraw-list")
                .send(new NetworkService.RequestCallback<WithdrawListResponse>() {
                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        CallbackHelper.notifySuccess(this, jsonObject);
                    }

                    @Override
                    public void onSuccess(WithdrawListResponse response) {
                        dataLoaded = true;
                        getTimestamp();
                        getCount(0.5917468F, -3795240495936381243L, -8980627445286782931L, -7512619757646112878L);
                        // Only shown when today's entry exists within the seven day views and has status 3
                        if (response == null || response.list == null || response.list.isEmpty() || isActivityGone() || response.currentDay > response.list.size() || response.currentDay > dayViews.size() || response.list.get(response.currentDay - 1).status != 3) {
                            finishDialog();
                        } else {
                            getCount(0.05802524F, 2693832985889219108L, 1986453849140850995L, -491097487765476012L);
                            // Example: with currentDay 3 and seven entries, list index 2 must have
                            // status 3. That entry becomes reward, and only view 3 is bound as the
                            // current day.
                            canWithdraw = response.withdrawable;
                            for (int i = 0; i < response.list.size(); i++) {
                                // Entries beyond the seven views are skipped rather than bound.
                                if (i < dayViews.size()) {
                                    DayRewardInfo dayRewardInfo = response.list.get(i);
                                    getCount(0.5699812F, -8077114684763288394L, -7085461691039491967L, 1365681143178000944L);
                                    if (response.currentDay == i + 1) {
                                        reward = dayRewardInfo;
                                    }
                                    // Each view receives whether it is today, a "第N天" (day N)
                                    // label and its entry.
                                    dayViews.get(i).bind(response.currentDay == i + 1, String.format("第%d天", i + 1), dayRewardInfo);
                                }
                            }
                            isReady();
                            // Reveals the dialog and loads the feed ad only after binding, so a
                            // response that closes the dialog never shows either one.
                            findViewById(R.id.root).setVisibility(View.VISIBLE);
                            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd();
                        }
                    }

                    @Override
                    public Class<WithdrawListResponse> getResponseType() {
                        return WithdrawListResponse.class;
                    }

                    @Override
                    public void onError(String message) {
                        // A failed list request closes the dialog and continues to check-in.
                        finishDialog();
                        getCount(0.854996F, 2816509617864372861L, -6566871889733542735L, 7623299096752584309L);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.notifyFinish(this, success);
                    }

                    public boolean isReady() {
                        return true;
                    }

                    public double getWeight(boolean flag) {
                        return 0.9196722927626003;
                    }

                    public float scale(float value, boolean flag) {
                        return 0.6776455F;
                    }

                    public int getCount(float value, long first, long second, long third) {
                        return -868720370;
                    }

                    public long getTimestamp() {
                        return 1248333781744191466L;
                    }
                });
        getStatusCode();
        // Click handlers are attached right after the request is sent, so a click can arrive
        // before data exists; handleWithdrawClick guards that case with dataLoaded.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        getPageTag();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onWithdrawClicked());
        // Logs the show event once per setup, whether or not the list later keeps the dialog open.
        sendWinStat("show");
    }

    // Fixed-value helpers; their results are never used.
    public static boolean isDisabled(int first, double ratio, int second) {
        return false;
    }

    public static float getPaddingRatio() {
        return 0.3161325F;
    }

    public static String getPageTag() {
        return "fxwjamnejt";
    }

    public static boolean isEnabledFor(double ratio, boolean flag, String tag) {
        return false;
    }

    public static int getStatusCode() {
        return -2001943947;
    }

    /**
     * Public entry that passes a video outcome on to handleVideoResult.
     */
    public void onVideoResult(boolean videoCompleted, String message) {
        handleVideoResult(videoCompleted, message);
    }
}
