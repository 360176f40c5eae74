/*
 * Hosts the user settings screen from activity_user_setting; it returns false from
 * shouldInitToolbar and calls initToolbar itself from initData instead.
 */
package cn.evrizo.z_common.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import vch.qfq.z_common.R;

public class UserSettingActivity extends BaseActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean shouldInitToolbar() {
        return false;
    }
}
