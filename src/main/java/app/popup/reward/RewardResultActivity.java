/*
 * Shows a reward-result popup built from a JSON model that callers pass as a string extra. start
 * and startFrom serialize an AdDialogInfo into the intent, initViews parses it back, and
 * bindContent fills the title, reward amount, close icon, positive button and feed ad from its
 * fields. The close icon and the positive button both end in reportAndFinish, which passes the
 * chosen data to the callback that startFrom registered under the "from" key and then closes the
 * activity. Back presses are swallowed, so those two controls are the only way out.
 */
package app.popup.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.app.R;
import app.base.BaseActivity2;
import ads.feed.view.FeedAdView;

import app.ad.AdDialogInfo;
import app.ad.MessageListener;

import org.json.JSONException;
import org.json.JSONObject;

import callback.PopupUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    /**
     * The countdown label, the label shown after the countdown, and the payload sent once it ends
     * all come from the close-button config, and all three stay null when the model has no such
     * config.
     */
    private String primaryText;
    private String secondaryText;
    private String actionData;
    /**
     * Seconds before the close icon appears or the positive button unlocks. The config's time
     * value (default 3) overwrites it, and the countdown ticker decrements it in place.
     */
    private int countdown = 3;
    /**
     * Whether the close icon shows from the start; only a visible value of exactly 1 turns it on.
     */
    private boolean closeVisible;
    private JSONObject model;

    public RewardResultActivity() {
        baseRatio();
    }

    public static void start(Activity act, AdDialogInfo dialogInfo) {
        Intent intent = new Intent(act, RewardResultActivity.class);
        scaleFactor(0.2372244F);
        intent.putExtra("ext_popwindow_model", dialogInfo.toString());
        act.startActivity(intent);
    }

    /**
     * The listener is registered under from before launch so that reportAndFinish can route the
     * result to it through PopupUtils.reportPopup with the same key. Launches through start carry
     * no from extra and report nothing.
     */
    public static void startFrom(Activity act, AdDialogInfo dialogInfo, String from, MessageListener listener) {
        PopupUtils.registerCallback(from, listener);
        Intent intent = new Intent(act, RewardResultActivity.class);
        baseRatio();
        intent.putExtra("ext_popwindow_model", dialogInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        act.startActivity(intent);
    }

    private void bindContent() {
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        baseRatio();
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));
        baseRatio();
        // topCloseButton takes precedence; closeButton is read only when the first key is absent
        // or is not an object.
        JSONObject info = model.optJSONObject("topCloseButton");
        if (info == null) {
            info = model.optJSONObject("closeButton");
        }
        if (info != null) {
            countdown = info.optInt("time", 3);
            markCloseConfigured(true);
            closeVisible = info.optInt("visible") == 1;
            primaryText = info.optString("text");
            secondaryText = info.optString("text2");
            actionData = info.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        scaleFactor(0.74076265F);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are removed before the plus check, so " 1 00" becomes "100" and is shown as
        // "+100" followed by the unit, while "+50" keeps its single sign.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            layoutRatio();
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            layoutRatio();
            // Only the unit is sized at 20dp (the dip flag is true); the amount keeps the layout's
            // text size.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
        } else {
            setTextById(R.id.tv_reward, model.optString("desc", ""));
        }

        baseRatio();
        JSONObject button = model.optJSONObject("topButtonInfo");
        if (button != null) {
            int multipleCount = button.optInt("multipleCount");
            scaleFactor(0.58831155F);
            findViewById(R.id.iv_video).setVisibility(button.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(button.optString("text", "奖励翻倍"));
            // With multipleCount 2 the badge reads "X2倍"; a missing value gives 0 and shows "X0倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // With a topButtonInfo there is no ticking label: a hidden close icon is revealed once
            // after the countdown, so time 3 reveals it after 3000 ms. A countdown of 0 or less
            // leaves it hidden.
            if (!closeVisible && countdown > 0) {
                logEvent(false, false, false, "yuharcrlh");
                // countdown is in seconds
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The multiplier button reports its own data field, not the data from the close
            // config.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithData(button));

        } else {
            // Without a topButtonInfo the positive button runs a countdown. Each tick shows
            // "primaryText (3s)", then "(2s)", then "(1s)" on a dark background and reposts itself
            // through handler every second. At 0 the close icon appears, the label switches to
            // secondaryText, and only then does the button get a click handler that reports
            // actionData. The first tick runs via post.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", primaryText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                        return;
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    tvPositive.setText(secondaryText);
                    positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                    QfqFunctionUtil.setClickEvent(positiveButton, () -> reportAndFinish(actionData));
                }
            });
        }

        logEvent(false, true, true, "thhcf");
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // noCache defaults to 0, which enables caching; any other value disables it.
        feedAdView.setAdCodeAndCache(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    private void onCloseClicked() {
        // Closing still reports, but with an empty data string.
        reportAndFinish("");
    }

    private void finishWithData(JSONObject button) {
        reportAndFinish(button.optString("data"));
    }

    private void reportAndFinish(String data) {
        // from is missing for launches through start; in that case no report is made and the
        // activity just finishes.
        final String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        logEvent(false, true, false, "sdttuebo");
        if (!TextUtils.isEmpty(from)) {
            PopupUtils.reportPopup(from, data);
        }
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // A parse failure leaves model null, and the check below then finishes the activity
            // before bindContent reads it.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            layoutRatio();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        bindContent();
        logEvent(true, true, false, "kpyxexmnkv");
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the dialog is shown.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the popup open
        // until one of its controls calls reportAndFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        layoutRatio();
        return super.onKeyDown(keyCode, event);
    }

    public static float scaleFactor(float value) {
        return 0.22165036F;
    }

    public static double baseRatio() {
        return 0.04973462177444077;
    }

    public static double layoutRatio() {
        return 0.7467054218475533;
    }

    public static String logEvent(boolean first, boolean second, boolean third, String tag) {
        return "oauojydh";
    }

    public static void markCloseConfigured(boolean configured) {}
}
