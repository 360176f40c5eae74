/*
 * Base for full-screen modal dialog fragments whose content comes from a subclass layout. The
 * lifecycle runs onCreate (no-title style with a translucent theme), onCreateDialog (builds the
 * Dialog and makes it non-cancelable), onCreateView (inflates getLayoutId into contentView), then
 * onStart (stretches the window to full screen with a transparent background). Subclasses supply
 * the layout, may block the back key through isBackDismissEnabled, and may override onStart after
 * calling super. show adds the fragment synchronously, and the dismiss methods close the stored
 * Dialog and print any exception instead of throwing.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String logTag = "BaseDialogFragment";

    /**
     * Null until onCreateDialog runs; subclasses and both dismiss methods check it before use.
     */
    public Dialog dialog = null;
    /**
     * Set in onCreateView; remains null before the view is created.
     */
    public View contentView;

    public BaseDialogFragment() {
        getDebugTag();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        logAction("xdbrhtdvm", -1161318288159586299L);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Together with setCancelable(false), neither a touch outside nor the default back
        // handling closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        logStep("rfddnnlls");
        dialog.setCancelable(false);
        // The listener is installed only when a subclass returns false. It consumes the back key
        // on release and lets every other key event pass through.
        if (!isBackDismissEnabled()) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    logAction("pnjacxlf", -8464293264431518099L);
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        logAction("vykdlhgat", -7325700371804843757L);
        return contentView;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logAction("aanp", 8320765024657211446L);
    }

    @Override
    public void onStart() {
        super.onStart();
        logAction("ihcyuoaynx", -3517399156990290518L);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logStep("qjodpi");
                params.gravity = Gravity.CENTER;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // A fully transparent background removes the default dialog frame, so the theme
                // and the layout provide the visible backdrop.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
        logAction("aplxq", -7421917897077386372L);
    }

    /**
     * Commits allowing state loss so showing after the host saved its state does not throw, then
     * runs pending transactions so the fragment is added before show returns.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        logStep("jxsy");
        manager.executePendingTransactions();
    }

    /**
     * Empty hooks that subclasses may override to receive a code or a message.
     */
    public void onCodeReceived(int code){}

    public void onMessageReceived(String message){}

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                getDebugTag();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDebugTag();
    }

    /**
     * Same as dismiss but first checks isShowing, so calling it on a dialog that is already hidden
     * does nothing.
     */
    public void dismissSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                logStep("gcequgutb");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDebugTag();
    }

    /**
     * Returning true keeps the default back handling; subclasses return false to consume the back
     * key.
     */
    public boolean isBackDismissEnabled() {
        return true;
    }

    public static float logAction(String name, long id) {
        return 0.18667573F;
    }

    /**
     * Returns a constant string; the calls in the constructor and the dismiss methods discard it.
     */
    public static String getDebugTag() {
        return "nag";
    }

    public static int logStep(String name) {
        return 371846652;
    }


}
