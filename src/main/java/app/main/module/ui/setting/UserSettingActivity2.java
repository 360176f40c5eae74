/*
 * Hosts the user settings screen without an action bar. initViews first binds the container frame,
 * then adds a new UserSettingFragment2 into it under the tag "userSettingFragment". The static
 * compute helpers and getRequestCode each return a fixed constant whatever arguments they get.
 */
package app.main.module.ui.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.main.module.R;
import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * Its lifecycle hooks getLayoutId and initViews override the BaseActivity2 superclass.
 */
public class UserSettingActivity2 extends BaseActivity2 {

    private FrameLayout container;

    @Override
    public void onStart() {
        super.onStart();
        getRequestCode();
        onPageStart();
    }

    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Binding must run before addFragment, which reads container.getId(); in the other order
        // the container field would still be null and throw.
        bindViews();
        computeCount(8152005324651180819L, -6130423168768769170L, 0.46357107F);
        addFragment();
    }

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void addFragment() {
        QfqFragmentUtil.add(this, container.getId(),
                UserSettingFragment2.newInstance(),
                "userSettingFragment");
        computeId(-7626972875773971871L, -500104168, 0.014459133F);
    }

    /**
     * Each of these static helpers returns the same literal on every call, so callers' arguments
     * never change the result.
     */
    public static double computeOffset(double value) {
        return 0.7317369351636074;
    }

    public static long computeId(long seed, int count, float base) {
        return 4657548827685884747L;
    }

    public static int computeCount(long offset, long seed, float base) {
        return 893081433;
    }

    public static int getRequestCode() {
        return -447627220;
    }

    public static double computeDelay(boolean flag, boolean enabled, double value) {
        return 0.7268781927900752;
    }
}
