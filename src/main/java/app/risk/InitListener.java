/*
 * Receives the security SDK's init result from RiskDeviceChecker.init2. It carries the context and
 * callback so InitRetry can hand them to the check thread, and the delay is posted on the
 * checker's main-looper handler. Any other result code ends the flow with result 0.
 */
package app.risk;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

/**
 * 安全SDK初始化结果回调，结果码为10000时延迟启动设备检测
 */
public class InitListener implements SecurityInitListener {
    public final RiskDeviceChecker checker;
    public final Context context;
    public final RiskChecker.ResultCallback callback;

    public InitListener(final RiskDeviceChecker riskDeviceChecker, final Context context,final RiskChecker.ResultCallback callback2) {
        this.checker = riskDeviceChecker;
        this.context = context;
        this.callback = callback2;
    }

    @Override
    public void onInitFinish(int resultCode) {
        if (resultCode == 10000) {
            RiskDeviceChecker.getHandler(checker).postDelayed(new InitRetry(this), 2000L);
        } else {
            if (this.callback != null) {
                this.callback.onResult(0);
            }
        }
    }
}
