/*
 * Runnable started on its own thread by RiskDeviceChecker.startCheckThread: it gathers the local
 * probe results into a DeviceSecurityInfo and posts them as the defence-config request. Success
 * and error go to CheckSuccessCallback and CheckFailCallback, which both hold this task to reach
 * its checker and callback.
 */
package app.risk;

import android.content.Context;

import ads.config.DeviceSecurityInfo;
import app.net2.RequestManager;

public class CheckTask implements Runnable {
    public final RiskDeviceChecker checker;
    public final Context context;
    public final RiskChecker.ResultCallback callback;

    public CheckTask(final RiskDeviceChecker riskDeviceChecker, final Context context, final RiskChecker.ResultCallback callback) {
        this.checker = riskDeviceChecker;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        DeviceSecurityInfo securityInfo = checker.buildDeviceInfo(context);
        RequestManager.getInstance().postDefenceConfig(securityInfo,
                new CheckSuccessCallback(CheckTask.this), new CheckFailCallback(this));
    }
}
