/*
 * Shows the withdrawal rules in a dialog whose width is the screen width minus a fixed margin.
 * After the view is created, the rule text is filled in and the close icon is wired to dismiss.
 * Back-press dismissal is reported as off, so in this class only the close icon calls dismiss.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView ruleText;

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int screenWidth = ScreenUtils.getScreenWidth();
                int margin= SizeUtils.dp2px(60);
                // Takes 60dp from the screen width; for example, a 1080px screen at density 3
                // loses 180px and the dialog is 900px wide.
                params.width = screenWidth- margin;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ruleText = view.findViewById(R.id.tv_content);

        // Five numbered withdrawal rules, separated by blank lines.
        String xuzhi = "1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n" +
                "\n2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n" +
                "\n3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n" +
                "\n4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n" +
                "\n5.账户金币有效期1个月，过期未提款金币将被清零。";

        ruleText.setText(xuzhi);

        // The close icon is the only control here that dismisses the dialog.
        QfqFunctionUtil.setClickEvent((ImageView) view.findViewById(R.id.iv_close), ()->{
            closeDialog();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
