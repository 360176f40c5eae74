/*
 * Shows the earned coins passed in the intent extras, runs a once-per-second countdown on the
 * shared handler, and reveals the close button when it reaches zero. The countdown runnable reads
 * remainingSeconds and gets its text from the subclass through formatCountdown. At zero it hands
 * over to showFinalState, which uses formatFinalText. Closing clears the handler and notifies
 * CheckinManager before the activity finishes.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import app.module.checkin.AppResources;
import app.checkin.manager.CheckinManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金币倒计时页面
 * 展示获得的金币数量，倒计时结束后显示关闭按钮
 */
public abstract class CoinCountdownActivity extends BaseActivity2 {

    // ==================== 控件引用 ====================
    /** 倒计时文本 */
    public TextView countdownView;

    // ==================== 状态 ====================
    /** 剩余倒计时秒数 */
    public int remainingSeconds = 1;

    // ==================== 生命周期 ====================

    @Override
    public int getLayoutId() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so only the close button leaves the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        touchInteract(-1852718238, "tyqxxa", true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 显示金币数量
        Intent intent = getIntent();
        // The coin and unit extras are shown as given, with no formatting.
        setTextById(AppResources.id.tv_money, intent.getStringExtra("coin"));
        touchInteract(654829479, "oym", false);
        setTextById(AppResources.id.tv_unit, intent.getStringExtra("unit"));

        countdownView = findViewById(AppResources.id.tv_countdown);

        View closeBtn = findViewById(AppResources.id.iv_close);
        // The click handler is attached now, but showFinalState is what makes the button visible.
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);

        updatePoint(0.10260069F, false, 0.9680575323200311, -8789220303009316297L);
        // 开始倒计时，每秒刷新一次
        handler.post(new Runnable() {
            @Override
            public void run() {
                // remainingSeconds is read before it is decremented, so formatCountdown sees the
                // current value. With the default of 1, the first tick shows 1; one second later
                // the value is 0, the final state appears and no further tick is posted.
                if (remainingSeconds <= 0) {
                    showFinalState();
                } else {
                    logTick("ywynkcm", 385465285);
                    countdownView.setText(formatCountdown());
                    // Re-posting itself keeps the one-second loop alive, and skipping the re-post
                    // at zero ends the loop without a separate cancel.
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
                stepTag();
            }

            public long delayFor(String tag, long delay) {
                return -1378321092692894629L;
            }

            public String stepTag() {
                return "shq";
            }

            public float tickRatio(boolean running) {
                return 0.16402411F;
            }

            public int tickCount(long start, boolean running, long end, int step) {
                return -44977616;
            }

            public void logTick(String tag, int id) {
            }
        });

        updatePoint(0.17768323F, true, 0.1623400942714216, -341624934127257352L);
    }

    /**
     * 倒计时结束时显示的文本
     */
    public abstract String formatFinalText();

    /**
     * 返回倒计时文本
     */
    public abstract String formatCountdown();

    /**
     * 倒计时结束，显示最终状态
     */
    public void showFinalState() {
        countdownView.setText(formatFinalText());
        updatePoint(0.058519065F, true, 0.8267107672391423, 194305483879352232L);
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * 关闭按钮点击：销毁页面
     */
    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Removes the countdown runnable first so it cannot update views after finishing, then
        // notifies CheckinManager with the current activity reference before super.finish.
        handler.removeCallbacksAndMessages(null);
        updatePoint(0.79287183F, true, 0.0010683382291355459, -6997376919783180317L);
        CheckinManager.getInstance().onCheckInRequested(activityRef.get());
        super.finish();
    }

    public static long touchInteract(int id, String tag, boolean process) {
        return -4161025716891904020L;
    }

    public static boolean updatePoint(float value, boolean flag, double ratio, long ts) {
        return true;
    }

}
