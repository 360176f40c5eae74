/*
 * Runs a two-step password setup for teenager mode, using the same class for both steps and
 * picking the step from the "type" extra. Step 1 (type 1) takes a 4-character code and starts a
 * new instance with type 2 and that code in "firstPassWord". Step 2 compares its entry with the
 * first code. On a match it stores the password as TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE
 * and posts OPEN_TEENAGERS_MODE. Each instance that has registered finishes on that event, so both
 * step screens close together, and CustomSplashActivity responds to the same event by reloading
 * the splash.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import annotation.NotNull;

import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import event.BusEvent;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {

    private ImageView backButton;
    private TextView nextButton;
    private TextView titleView;
    //输入密码类型：type-1：首次输入密码 、type-2：再次确认密码
    private int type = 1;
    private CodeEditText codeInput;
    /**
     * Filled only for step 2, from the intent; it stays null at step 1.
     */
    private String firstPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both step screens must be registered at once so that the single event posted from step 2
        // closes them both.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        if (EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().unregister(this);
        }
    }

    /**
     * This handler closes every registered instance, including the step 2 screen that posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent event) {
        {
//开启青少年模式--关闭当前页面
            if (event != null && !StringUtils.isEmpty(event.type)) {
                if (event.type.equals("OPEN_TEENAGERS_MODE")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        // With no extras, the screen falls back to step 1 with no first password.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        findViews();
        bindClickListeners();
        updateTitleAndButton();
        //深色--可点击返回键颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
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
        // These listeners recolour the button at either step; completion and editing each set
        // their own colour.
        codeInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onInputComplete(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }

            @Override
            public void onInputChanged(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }
        });
    }

    private void updateTitleAndButton() {
        if (type == 1) {
            titleView.setText("\u8bbe\u7f6e\u5bc6\u7801");
            nextButton.setText("\u4e0b\u4e00\u6b65");
        } else if (type == 2) {
            titleView.setText("\u8bf7\u518d\u6b21\u786e\u8ba4\u5bc6\u7801");
            nextButton.setText("\u786e\u8ba4");
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        // Input that is not exactly 4 characters is ignored silently at both steps.
        if (codeInput.getEditableText().toString().length() == 4) {
            if (type == 1) {
                String message = "passWord--->" + codeInput.getEditableText().toString();
                // Step 1 is not finished, so going back from step 2 returns to it for another try;
                // the OPEN_TEENAGERS_MODE event later closes both.
                Intent intent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeInput.getEditableText().toString());
                startActivity(intent);
            } else if (type == 2) {
                // A null or empty first password always counts as a mismatch, for example when
                // step 2 is opened without the extra.
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeInput.getEditableText().toString())) {
                    ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f");
                    // Both values are stored before the event is posted, so any subscriber that
                    // reads them sees the new state.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    EventBusHolder.getInstance().post(new BusEvent("OPEN_TEENAGERS_MODE", null));
                } else {
                    // On a mismatch the screen stays open so the code can be entered again.
                    ToastUtils.showShort("\u4e0e\u7b2c\u4e00\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                }
            }
        }
    }

    public int getTitleBarLayoutId() {
        return 0;
    }

}
