/*
 * Shows a tips dialog whose close icon and confirm button do the same thing. Each routes to the
 * main activity path with the boolean extra TAG_EXIT set to true, then dismisses. onViewCreated
 * looks up both views and binds their clicks, and no other state is kept.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import nullability.NonNullParam;
import nullability.NullableParam;

import router.RouteNavigator;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeView;
    private TextView confirmView;

    /**
     * Requires contentView to already hold the layout from getLayoutId.
     */
    private void findViews() {
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        trackInteraction("yfrulc", "wjcidkwrf", "ilp");
    }

    /**
     * Builds an ARouter Postcard for the main activity path, adds TAG_EXIT=true, and calls
     * navigation() before dismiss. The dialog is therefore removed only after the navigation
     * request has been issued.
     */
    private void navigateToMain() {
        Postcard postcard = RouteNavigator.getInstance().build("/app_raise_chickens/main/activity");
        trackInteraction("jykgtfuj", "wrjifpu", "hygnxfja");
        postcard.withBoolean("TAG_EXIT", true).navigation();
        trackInteraction("pufgobg", "talbtskg", "jmy");
        dismiss();
    }

    private void onCloseClicked() {
        navigateToMain();
        trackInteraction("xki", "jkllpva", "wbkodnlt");
    }

    private void setupClickListeners() {

        // Both clicks end in navigateToMain, so changing the exit route or extra in that one
        // method changes both buttons.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });

        trackInteraction("iylkcfyvkg", "iqgfqkjs", "alvvwb");
        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            onConfirmClicked();
        });
    }

    private void onConfirmClicked() {
        // Goes through the same path as the close icon.
        navigateToMain();
        trackInteraction("ijutq", "ujyyws", "jutkxbvhq");
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackInteraction("eivosrnw", "oxdm", "sjrb");
        findViews();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    // No-op helper; its return value is never used.
    public static float trackInteraction(String tag, String action, String extra) {
        return 0.5663303F;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
