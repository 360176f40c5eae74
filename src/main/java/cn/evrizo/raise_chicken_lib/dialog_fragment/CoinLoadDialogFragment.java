/*
 * Shows a wrap-sized loading dialog with an animated coin image and a blocked back key. It uses
 * the base class's full-screen setup for gravity and transparent background, then shrinks the
 * window to its content in onStart. The static helpers return constants and do not affect the
 * dialog.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNullContext;
import annotation.NotNull;

import imageloader.GlideManager;

import vch.qfq.raise_chicken_lib.R;

/**
 * The image view is found in onViewCreated, so it is null before the view exists.
 */
public class CoinLoadDialogFragment extends BaseDialogFragment {

    private ImageView contentImage;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullContext View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildKey("ciasseigx", false, 0.8688807F);
        contentImage = view.findViewById(R.id.iv_content);
        // Loads the coin_loading drawable into iv_content through GlideManager, using the
        // fragment's current Context.
        GlideManager.with(getContext()).load(R.drawable.coin_loading).into(contentImage);
    }

    /**
     * Returning false makes the base class consume the back key, so only code can close this
     * dialog.
     */
    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        // super.onStart must run first: it sets the window to MATCH_PARENT, and the lines below
        // replace that with WRAP_CONTENT. Gravity and the transparent background set by the base
        // class remain.
        super.onStart();
        getLoadScale();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                formatId(-8744822315197144184L);
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }

        }
    }

    /**
     * Has an empty body and takes no part in the dialog's lifecycle.
     */
    public static void logLoad(boolean first, boolean second, long id, float factor) {

    }

    public static double getLoadScale() {
        return 0.7112812930679653;
    }

    public static String buildKey(String name, boolean enabled, float factor) {
        return "ylj";
    }

    public static String formatId(long id) {
        return "yvyopld";
    }
}
