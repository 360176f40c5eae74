/*
 * Shows whether teenager mode is on, based on the int "status" extra. Status 1 means on, status 0
 * means off, and 0 is also the default. When the mode is off, the button opens
 * TeenagersSetPassWordActivity at its first-entry step and closes this screen. When it is on, a
 * 4-character code input is shown, and a correct code clears the stored password. initData reads
 * the extra before it finds views, binds listeners and updates the view, because updateStatusView
 * needs both the status and the views.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotation.NotNull;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

//已开启，未开启
@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {

    private ImageView backButton;
    private TextView nextButton;
    private TextView titleView;
    private CodeEditText codeInput;
    /**
     * Only 0 and 1 are handled; any other value leaves the layout as inflated, and the next button
     * does nothing.
     */
    private int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            status = getIntent().getIntExtra("status", 0);

        }
        findViews();
        bindClickListeners();
        updateStatusView();
        //深色--可点击返回键颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * 根据状态更新界面
     */
    private void updateStatusView() {
        // The code input is shown only for status 1, the only case where a password must be
        // entered.
        if (status == 1) {
            nextButton.setText("\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f");
            titleView.setText("\u5df2\u5f00\u542f");
            codeInput.setVisibility(View.VISIBLE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("\u5f00\u542f\u9752\u5c11\u5e74\u6a21\u5f0f");
            titleView.setText("\u672a\u5f00\u542f");
            codeInput.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }


    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeInput = findViewById(R.id.code_edit_text);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        codeInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onInputComplete(CharSequence text, int length) {
                // Recolouring applies only when the mode is on, so the off screen keeps the colour
                // set in updateStatusView.
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));

                }
            }

            @Override
            public void onInputChanged(CharSequence text, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }
        });
    }


    private void onBackClicked() {
        finish();
    }

    /**
     * 开始→跳转设置密码页面（设置密码类型为1）
     * 若已开启，直接比对密码，是否正确，
     * 若正确，关闭青少年模式，其余数据保持不变；
     */
    private void onNextClicked() {
        // Type 1 starts the password screen at its first-entry step; finishing here means going
        // back from there does not return to this screen.
        if (status == 0) {
            Intent intent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            // Input shorter or longer than 4 characters is ignored silently, with no toast.
            if (codeInput.getEditableText().toString().length() == 4) {
                String open_password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // A missing or empty stored password always takes the error branch, so the mode
                // cannot be closed from here without one.
                if (StringUtils.isEmpty(open_password) || !open_password.equals(codeInput.getEditableText().toString())) {
                    ToastUtils.showShort("\u5bc6\u7801\u9519\u8bef");
                } else {
                    // The empty string is written rather than the key being removed;
                    // CustomSplashActivity's isTeenagersPasswordSet treats it as no password.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5173\u95ed");
                    finish();
                }
            }
        }
    }

    public int getTitleBarLayoutId() {
        return 0;
    }

}
