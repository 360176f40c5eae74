/*
 * Entry dialog offering teenager mode. The enter button starts TeenagersSetPassWordActivity with
 * type 1 and leaves the dialog open. The know button calls the optional CloseListener and then
 * dismisses. onViewCreated looks up both views and binds clicks, and onStart sizes the window to
 * the screen width minus 60 dp with wrapped height.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import nullability.NonNullParam;
import nullability.NullableParam;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView enterButton;
    private TextView knowButton;

    /**
     * Stays null until setOnCloseListener is called, and is checked before each use.
     */
    private CloseListener closeListener;

    public interface CloseListener {

        void close();
    }

    private void findViews() {
        enterButton = (TextView) contentView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = (TextView) contentView.findViewById(R.id.tv_know);
        recordInteraction(-297977941, false);
    }

    /**
     * This dialog is not dismissed here, so it is still in place behind the password activity.
     */
    private void onEnterClicked() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        recordInteraction(-765302266, true);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClicked();
        });

        QfqFunctionUtil.setClickEvent(enterButton, () -> {
            onEnterClicked();
        });

        recordInteraction(-1629546939, true);
    }

    /**
     * The listener runs before dismiss, while the fragment is still showing.
     */
    private void onKnowClicked() {

        if (closeListener != null) {
            closeListener.close();
        }
        recordInteraction(-1702718740, true);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        recordInteraction(-857097145, false);
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                recordInteraction(130374451, true);
                // For example, a 1080 px screen at density 3 gives 1080 - 180 = 900 px. The null
                // checks skip sizing when the dialog or its window is absent.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
        recordInteraction(-1989036349, false);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before the click listeners are bound, because bindClickListeners
        // reads these fields.
        findViews();
        bindClickListeners();
        recordInteraction(-1563991878, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    public void setOnCloseListener(final CloseListener listener) {
        closeListener = listener;
        recordInteraction(-9743112, false);
    }

    // No-op helper; its return value is never used.
    public static float recordInteraction(int code, boolean enabled) {
        return 0.74238974F;
    }
}
