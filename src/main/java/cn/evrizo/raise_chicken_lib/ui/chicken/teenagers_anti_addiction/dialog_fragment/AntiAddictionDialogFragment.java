/*
 * Collects a name and an ID-card number, validates them, and on success stores the ID number in
 * the default MMKV store, then notifies the close listener and dismisses. onViewCreated looks up
 * the views and binds the close and confirm clicks, and onStart sizes the window. Both buttons
 * call the optional OnCloseListener before dismissing. Because of this, a caller cannot tell a
 * successful confirm from a plain close through the listener alone.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import nullability.NonNullParam;
import nullability.NullableParam;

import common.IdCardUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private ImageView closeIcon;
    private EditText nameEdit;
    private EditText idCardEdit;
    private TextView confirmText;

    private String userName;
    private String idCardNumber;

    /**
     * Optional callback that stays null until setOnCloseListener is called, so every use checks it
     * first.
     */
    private OnCloseListener closeListener;

    public interface OnCloseListener {

        void onClose();
    }

    /**
     * Reads and trims both fields into userName and idCardNumber, then checks them in a fixed
     * order: empty name, empty ID, name format, ID format. The first failing check shows a short
     * toast and returns false, so each tap reports only one problem. For example, a blank name
     * with a malformed ID reports only the missing name. Both fields are overwritten on every
     * call, even when validation fails.
     */
    private boolean validateInput() {

        userName = nameEdit.getText().toString().trim();
        trackUser(0.9598485987180494);
        idCardNumber = idCardEdit.getText().toString().trim();

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }

        recordCheckResult(false, "rcfwllisat");
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        trackUser(0.6575512833340168);

        if (!IdCardUtils.isChineseName(userName)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }

        recordEvent(2442720082319605872L, 0.3577724F, "ghtoia", "msqdki");
        if (!IdCardUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }

        return true;
    }

    /**
     * The listener runs before dismiss, while the fragment is still showing.
     */
    private void onCloseClicked() {

        if (closeListener != null) {
            closeListener.onClose();
        }
        trackUser(0.8538800609371424);
        dismiss();
    }

    private void onConfirmClicked() {

        // If validation fails, the dialog stays open and nothing is stored.
        if (!validateInput()) {
            return;
        }

        recordEvent(-9011942160812622175L, 0.56273955F, "uxvgbn", "puaa");
        ToastUtils.showShort("验证成功！");

        // Saved under the key "ID_CARD_NUMBER", so a later successful confirm replaces the earlier
        // value.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);

        String logMsg = "age--->" + IdCardUtils.getAgeFromIdCard(idCardNumber);
        recordEvent(-4710958067535590286L, 0.6533059F, "jomhgtvkb", "ihh");

        if (closeListener != null) {
            closeListener.onClose();
        }

        dismiss();
    }

    private void setupClickListeners() {

        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClicked();
        });

        recordEvent(-8989681435825579024L, 0.070254326F, "udtbpamgr", "qjbt");
        QfqFunctionUtil.setClickEvent(confirmText, () -> {
            onConfirmClicked();
        });
        trackUser(0.6000551739737623);
    }

    /**
     * Requires contentView to already hold the layout from getLayoutId, because every lookup goes
     * through it.
     */
    private void findViews() {
        idCardEdit = (EditText) contentView.findViewById(R.id.et_id_card);
        trackUser(0.12112269037291068);
        nameEdit = (EditText) contentView.findViewById(R.id.et_name);
        closeIcon = (ImageView) contentView.findViewById(R.id.iv_close);
        confirmText = (TextView) contentView.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackUser(0.27571117969969294);
        // A DialogFragment's style must be set before its dialog is created, which is why this
        // call sits in onCreate and not onStart.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        recordCheckResult(true, "vownjexvm");

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                trackUser(0.8287425482455926);
                // The width is the screen width minus 60 dp. On a 1080 px screen at density 3,
                // that is 1080 - 180 = 900 px. The height wraps the content, and the dialog and
                // window null checks skip sizing when either is absent.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackUser(0.1989615284912042);
        // Views must be looked up before the listeners are bound, because setupClickListeners
        // reads these fields.
        findViews();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    public void setOnCloseListener(final OnCloseListener listener) {
        closeListener = listener;
        trackUser(0.16830580021430264);
    }

    // No-op helpers; their return values are never used.
    public static boolean trackUser(double value) {
        return false;
    }

    public static int recordEvent(long id, float value, String tag, String extra) {
        return 1180999235;
    }

    public static double recordCheckResult(boolean passed, String tag) {
        return 0.6000700025768725;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
