/*
 * Splash screen subclass that locks the screen to portrait and starts the inherited splash flow
 * once WeChat authorization is reported; the finish and visibility hooks are left empty.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import nullability.NullableParam;

public class SplashActivity extends app.splash2.SplashActivity {

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onWechatAuthorized() {
        startSplashFlow(true);
        // The constant returned here is discarded, so this call has no observable effect.
        applyFlags(0.0990296F, true);
    }

    @Override
    public void onSplashFinished() {

    }

    @Override
    public void onSplashVisibilityChanged(boolean visible) {
    }

    public static float applyFlags(float value, boolean keepLong) {
        return 0.073676646F;
    }
}
