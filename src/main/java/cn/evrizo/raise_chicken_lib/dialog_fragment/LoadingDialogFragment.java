/*
 * Shows a loading layout in a dialog that fills the whole screen over a transparent window
 * background.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Full height as well as full width, so the dialog covers the entire screen.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }
}
