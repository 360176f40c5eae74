/*
 * Shows the check-in reward result as a full-screen activity driven by a JSON popup model passed
 * as an intent extra. start and startFrom serialise a RewardDialogConfig into that extra, and
 * startFrom also registers a callback under a source key. initViews parses the model, and
 * bindContent fills in the title, the reward line, the buttons and the feed ad. Every close path
 * ends in handleCloseAction, which finishes either at once or after a fullscreen tracking step.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import com.app.newcomer.AppResources;
import app.checkin.manager.CheckinManager;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import annotation.NotNull;

import app.ad.MessageListener;

import app.service.ServiceManager;

import callback.PopupUtils;

import app.reward.PopupBuilder;
import app.reward.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Parsed popup model. It stays null when the extra is not valid JSON, which makes initViews
     * finish at once.
     */
    private JSONObject dataJson;
    /**
     * Seconds before the close icon or the final button state appears. It is overwritten by the
     * close-button config's time (default 3), and the countdown runnable decrements it.
     */
    private int countdown = 3;
    private boolean closeVisible;
    private int multipleCount;
    private String closeButtonData;
    private String closeButtonText;
    private String secondaryText;
    /**
     * Copied from the check-in state in bindContent, and left false when the manager or its state
     * is null. It triggers a fullscreen ad on bind and sends closes through the tracking step.
     */
    private boolean fullscreenEnabled;

    public static void start(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    public static void startFrom(Activity activity, RewardDialogConfig config, String from, MessageListener callback) {
        // The callback is registered under from before launch, and the same key goes into the
        // extra so finishWithData can report under it.
        PopupUtils.registerCallback(from, callback);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        try {
            dataJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            finish();
            return;
        }
        bindContent();
    }

    public void bindContent() {
        if (CheckinManager.getInstance() != null && CheckinManager.getInstance().getCheckInState() != null) {
            fullscreenEnabled = CheckinManager.getInstance().getCheckInState().closeFullscreenEnabled;
        }
        TextView positive = findViewById(AppResources.id.tv_positive_text);
        LinearLayout button = findViewById(AppResources.id.btn_positive);
        View close = findViewById(AppResources.id.iv_close);

        setTextById(AppResources.id.tv_title, dataJson.optString("title", "恭喜获得"));
        // topCloseButton takes priority over closeButton. When neither exists, countdown stays 3,
        // closeVisible stays false and the text fields stay null.
        JSONObject button2 = dataJson.optJSONObject("topCloseButton");
        if (button2 == null) {
            button2 = dataJson.optJSONObject("closeButton");
        }
        if (button2 != null) {
            countdown = button2.optInt("time", 3);
            closeVisible = button2.optInt("visible") == 1;
            closeButtonText = button2.optString("text");
            secondaryText = button2.optString("text2");
            closeButtonData = button2.optString("data");
        }
        close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(close, this::closeDialog);

        boolean contains = dataJson.optInt("hasReward") == 1;
        // Spaces are removed before the plus check, so a rewardCount of "1 000" becomes "+1000".
        String reward = dataJson.optString("rewardCount").replaceAll(" ", "");
        if (contains) {
            String unit = dataJson.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!reward.startsWith("+")) {
                builder.append("+");
            }
            builder.append(reward);
            // The unit is sized at 20dp (true makes the size device-independent), and flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            builder.append(unit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(AppResources.id.tv_reward, builder);
        } else {
            setTextById(AppResources.id.tv_reward, dataJson.optString("desc", ""));
        }

        JSONObject button3 = dataJson.optJSONObject("topButtonInfo");
        multipleCount = button3 != null ? button3.optInt("multipleCount") : 0;
        // A positive multiplier makes the button clickable immediately, and with multipleCount 2
        // the badge reads "X2倍". Zero, or a missing topButtonInfo, takes the countdown branch.
        if (multipleCount > 0) {
            findViewById(AppResources.id.iv_video).setVisibility(button3.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positive.setText(button3.optString("text", "奖励翻倍"));
            setTextById(AppResources.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            button.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon is revealed after countdown seconds, so 3 gives a 3000 ms delay.
            // A countdown of 0 or less leaves it hidden.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(button, () -> closeWithButtonData(button3));
        } else {
            // Runs once after layout, then reposts itself every second. With countdown 3 the label
            // shows 3s, 2s and 1s, and the fourth run shows the close icon, the secondary text and
            // the light background. The button gets its click handler only in that final run.
            positive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positive.setText(String.format("%s (%ds)", closeButtonText, countdown));
                        button.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        close.setVisibility(View.VISIBLE);
                        positive.setText(secondaryText);
                        button.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(button, () -> closeWithCloseButtonData());
                    }
                }

                private void closeWithCloseButtonData() {
                    handleCloseAction(closeButtonData);
                }
            });
        }
        ((PubFeedAdView) findViewById(AppResources.id.qfq_feed)).loadAd(dataJson.optString("adCode"));

        if (fullscreenEnabled) {
            ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void closeDialog() {
        handleCloseAction("");
    }

    private void closeWithButtonData(JSONObject buttonJson) {
        handleCloseAction(buttonJson.optString("data"));
    }

    /**
     * Finishes directly when fullscreen is off, or when there is close data and a multiplier was
     * offered. Otherwise the tracking service runs first and the activity finishes in its
     * callback. The close icon passes an empty string, so with fullscreen on it always takes the
     * tracking path.
     */
    private void handleCloseAction(String closeData) {
        if ((!TextUtils.isEmpty(closeData) && multipleCount > 0) || !fullscreenEnabled) {
            finishWithData(closeData, false, "");
        } else {
            ServiceManager.getTrackingService().trackEvent(new PopupBuilder(activityRef.get()).setTag("checkin_close_fullscreen").setShowClose(false),
                    (success, msg) -> finishWithData(closeData, success, msg));
        }
    }

    private void finishWithData(String data, boolean success, String msg) {
        // Data is reported only when the activity was started with a source; the activity finishes
        // in every case.
        String source = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(source)) {
            PopupUtils.reportPopup(source, data);
        }
        finish();
    }

    public boolean isFullScreen() {
        return true;
    }

    public int getThemeId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
