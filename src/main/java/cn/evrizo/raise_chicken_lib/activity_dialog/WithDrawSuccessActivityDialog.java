/*
 * Shows a dialog-style activity after a withdrawal, with the amount from the intent and a
 * notification banner that hides itself after three seconds or when tapped. The close button posts
 * a timer-start bus event if `notifyClose` is set, then finishes. The make-money button works only
 * while `remain` is positive: it shows a coin-loading dialog and loads a rewarded video. A watched
 * video has its ecpm reported and then claims a reward, whose response can post bus events and
 * open `ExtraRPAccountActivityDialog` with `remain` reduced by one. The `requesting` flag blocks
 * overlapping video loads and is cleared on each failure path and on each reward response.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ad.AdActionListener;
import app.ads2.AdLoader;
import ads.loader.AdHelper;
import chick.api.AnswerDataCallback;
import chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import common.IdCardUtils;

import annotation.ParamAnnotation;

import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private ConstraintLayout notificationLayout;
    private ImageView closeView;
    private ImageView makeMoneyView;
    private TextView moneyText;
    private String money;
    /**
     * When true, closing posts NOTIFY_START_TIMER, and the value is forwarded unchanged to the
     * next dialog.
     */
    private boolean notifyClose;
    /**
     * Number of rewards still allowed; zero or below makes the make-money button only show a
     * toast, and the next dialog receives this minus one.
     */
    private int remain;
    /**
     * Set when a video load starts; cleared when the load fails or the reward request returns, in
     * either outcome.
     */
    private boolean requesting = false;

    /**
     * Created once and reused on every tap, so the added-state check below sees the same instance.
     */
    private CoinLoadDialogFragment coinLoadDialog;
    private Handler handler2;
    private Runnable hideRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and `onBackPressed` is empty, so the dialog can only be left
        // through its own buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Missing extras give a null money (shown as empty text), a `remain` of 0 and a
        // `notifyClose` of false.
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            remain = getIntent().getIntExtra("remain", 0);
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }
        // Views must be bound before click handlers and the money text use them.
        bindViews();
        bindClickEvents();
        initMoneyAndDelay();
    }

    /**
     * 初始化红包金额显示、开启自动收起延时
     */
    private void initMoneyAndDelay() {
        if (StringUtils.isEmpty(money)) {
            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }
        //延迟自动收起
        handler2 = new Handler(Looper.getMainLooper());
        hideRunnable = () -> hideNotification();
        //延迟3秒自动收起
        handler2.postDelayed(hideRunnable, 3000);

    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeView = findViewById(R.id.iv_close);

        moneyText = findViewById(R.id.tv_money);
        makeMoneyView = findViewById(R.id.iv_make_money);

        constraintSet = new ConstraintSet();
        // The cloned set holds the layout's constraints as bound here; each `applyTo` reapplies
        // the whole set with only the visibility changed.
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, () -> {
            dismissNotification();
        });
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(makeMoneyView, () -> onMakeMoneyClick());
    }

    private void dismissNotification() {
        // A tap hides the banner at once and removes the pending auto-hide.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Does the same as `dismissNotification` without removing callbacks, since it runs as the
     * posted callback itself.
     */
    private void hideNotification() {
        //自动收起通知
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void onCloseClick() {
        notifyStartTimer();
        finish();
    }

    private void notifyStartTimer() {
        if (notifyClose) {
            EventBusHolder.getInstance().post(new BusEvent("NOTIFY_START_TIMER", null));
        }
    }

    private void onMakeMoneyClick() {
        if (remain <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        startCoinLoading();
    }

    private void startCoinLoading() {

        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, because showing an added fragment again throws.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        // This check comes after the dialog is shown, so a repeat tap during a load brings the
        // dialog back but starts no second load.
        if (requesting) {
            return;
        }

        requesting = true;

        AdHelper.loadRewardVideo(this, "chicken_ext_reward", new AdActionListener() {
            // Holds the latest message from `onClickAction`; it stays null if the ad is never
            // clicked, which makes `ext` null.
            private String lastMessage = null;

            @Override
            public void onResponse(boolean success, String ecpm) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    int videoCount = AdLoader.getVideoCount(4);
                    // The same count, type 4 and encrypted `ext` go both to the ecpm report and to
                    // the reward request.
                    String ext = lastMessage != null ? QfqAESUtil.encrypt(lastMessage) : null;
                    IdCardUtils.reportEcpm(ecpm, videoCount, 4, ext);
                    //上报广告观看，并获取奖励
                    requestReward(ecpm, videoCount, 4, ext);
                } else {
                    // Clearing the flag lets the next tap retry the load.
                    requesting = false;
                }
            }

            @Override
            public void onClickAction(String message) {
                lastMessage = message;
            }
        });

    }

    /**
     * 上报广告观看，并获取奖励
     */
    private void requestReward(String ecpm, int videoCount, int sdkType, String message) {
        ChickApi.getInstance().reportAdAward(ecpm, videoCount, sdkType, message, 1, new AnswerDataCallback<AdAwardBean>() {
            @Override
            public void onSuccess(@Nullable AdAwardBean data) {

                // Posted on every successful response, even when `data` is null.
                EventBusHolder.getInstance().post(new BusEvent("REDUCE_INDEX_MISSION_COUNT", 1));
                requesting = false;
                // Without feed data this screen stays open with `requesting` cleared, so the user
                // can try again.
                if (data != null && data.getFeed() != null) {
                    Intent intent = new Intent(WithDrawSuccessActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("addWeight", data.getFeed().getAddWeight());
                    // For example, a `remain` of 3 passes 2; a `remain` of 1 passes 0, so the next
                    // dialog blocks further rewards.
                    intent.putExtra("remain", remain - 1);
                    intent.putExtra("notifyClose", notifyClose);
                    double weight = data.getFeed().getWeight();
                    EventBusHolder.getInstance().post(new BusEvent("UPDATE_CHICKEN_WEIGHT",weight));
                    startActivity(intent);
                    // Finishing after `startActivity` replaces this dialog with the next one.
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                requesting = false;
                // An empty failure message is not shown.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

}
