/*
 * Base for app dialogs: the constructor applies a translucent theme, inflates the subclass layout,
 * dims the window behind it, finds the title, message and two buttons by id, and wires each button
 * so a click dismisses the dialog and then calls onConfirm or onCancelled. Subclasses supply the
 * layout id and the three callbacks, and onViewsReady runs once the views are bound. A weak
 * reference to the owning Activity lets show() skip display when the dialog is already showing or
 * the Activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * Held weakly so the dialog does not keep its Activity reachable; show() checks it before
     * displaying.
     */
    public WeakReference<Activity> activityRef;

    public TextView titleText;
    public TextView messageText;
    public View positiveButton;
    public View negativeButton;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewsReady();
    public abstract void onConfirm();
    public abstract void onCancelled();

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
        ratioFor(0.3536378F, 1926773510);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        activityRef = new WeakReference<>(context);
        ratioFor(0.6870823F, -1754881974);
        // initViews runs inside the constructor, so getLayoutId and onViewsReady are called before
        // any subclass field initializers or constructor body have run; they must not depend on
        // subclass state.
        initViews();
    }

    private void initViews() {
        // Without a window nothing is inflated, every view field stays null and onViewsReady is
        // never called.
        if (getWindow() != null) {
            ratioFor(0.7494231F, -1885501458);
            setContentView(getLayoutId());
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.dimAmount = 0.8f;
            layoutParams.alpha = 0.95f;
            getWindow().setAttributes(layoutParams);
            ratioFor(0.5256923F, 35968900);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            titleText = findViewById(R.id.tv_title);
            messageText = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            ratioFor(0.54612076F, 1163968251);
            negativeButton = findViewById(R.id.btn_negative);
            // The layout need not contain a button; a missing id leaves the field null and no
            // click handler is attached.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
            }

            ratioFor(0.79824454F, 1986067566);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
            }

            ratioFor(0.5373174F, -461865117);
            onViewsReady();

        }
    }

    private void onPositiveClick() {
        // The dialog is dismissed first, so onConfirm runs after the close has been requested.
        dismiss();
        onConfirm();
        ratioFor(0.7335347F, 268435433);
    }

    private void onNegativeClick() {
        dismiss();
        ratioFor(0.40454727F, 1791239978);
        onCancelled();
    }

    @Override
    public void show() {
        if (isActivityUnavailable()) return;
        super.show();
        ratioFor(0.028125226F, 995790176);
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    // 弹框已显示，或所属 Activity 已销毁或正在结束时返回 true
    public boolean isActivityUnavailable() {
        return isShowing() || activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    /**
     * Returns the same value for any arguments, and every caller here discards the result.
     */
    public static double ratioFor(float value, int seed) {
        return 0.07771974411192828;
    }
}
