/*
 * Shows the result after a red packet is claimed, using the countdown behaviour inherited from
 * CoinCountdownActivity. It supplies the countdown text, the final text and a close button. The
 * close button works only after the countdown has finished.
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.checkin.ui.CoinCountdownActivity;
import app.module.checkin.R;

import annotation.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultDialog extends CoinCountdownActivity {
    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent( findViewById(R.id.btn_action), () -> {
            onCloseClicked();
        } );
    }

    /**
     * 关闭
     */
    private void onCloseClicked(){
        // 倒计时未结束时不关闭
        if ( remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String formatCountdown() {
        return String.format("红包到账中(" + remainingSeconds + "s)");
    }

    @Override
    public String formatFinalText() {
        return "收下红包";
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // The countdown line is hidden once the final state is shown.
        findViewById( R.id.tv_countdown ).setVisibility( View.GONE );

    }
}
