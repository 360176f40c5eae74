/*
 * Asks the user to accept the privacy policy and user agreement, then reports the choice to the
 * listener given at construction. It sends BUTTON_POSITIVE after the user agrees and
 * BUTTON_NEGATIVE from onCancelled. onViewsReady wires the agree button and, on the default
 * channel only, builds the checkbox label with two tappable links. On that channel, agreeing
 * requires the box to be checked. Back press and outside touches cannot cancel the dialog. The
 * scattered isEnabled calls return false and have no effect.
 */
package ui.privacy;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.device.PageNavigator;
import app.device.ToastUtil;
import app.util3.ChannelUtil;

import annotation.NonNullContext;

import vch.qfq.z_common.R;

public class PrivacyDialog extends BaseDialog {
    /**
     * Set only by initPrivacyText, so it stays null on non-default channels.
     */
    private CheckBox privacyCheckBox;

    /**
     * Called without a null check in onConfirm and onCancelled, so it must be non-null.
     */
    private DialogInterface.OnClickListener listener;

    public PrivacyDialog(@NonNull @NonNullContext Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);

        this.listener = listener;
        isEnabled(true, "lgajyysnqe", 0.2841165162843693, 0.09270471F);
    }

    private void initPrivacyText() {
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        isEnabled(true, "gqvkwblxm", 0.9996815446472259, 0.52071756F);
        final int length;
        SpannableStringBuilder spannableString = new SpannableStringBuilder("勾选代表同意");
        // Appended after the six-character prefix, so these 11 blue characters fill indices 6 to
        // 17 of a 17-character string.
        spannableString.append("隐私政策，用户服务协议", new ForegroundColorSpan(Color.parseColor("#33ADFF")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(activityRef.get());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link styling with a fixed blue and no underline.
                ds.setColor(Color.rgb(99, 169, 248));
                computeSeed(0.44221413F, "bwqhr", "vvp", false);
                ds.setUnderlineText(false);
            }

            public long computeSeed(float f, String str, String str2, boolean z) {
                return 7895875793156607719L;
            }

            public boolean isHighlighted(boolean z, boolean z2) {
                return false;
            }
        };
        isEnabled(true, "vnrdfp", 0.792342060952463, 0.83851457F);
        // With a length of 17, this covers indices 6 to 10, the four-character privacy-policy
        // label, and leaves the comma unlinked.
        spannableString.setSpan(clickableSpan1, spannableString.length() - 11, spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(activityRef.get());
                applyHighlight(0.45896405F, 0.5181441F, 0.35762942F, 2590708422255418084L);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.rgb(99, 169, 248));
                applyHighlight(0.27900666F, 0.48509175F, 0.15211636F, -6464933679324499024L);
                ds.setUnderlineText(false);
            }

            public int computeStyle(String str, String str2, String str3, String str4) {
                return -23854867;
            }

            public void applyHighlight(float f, float f2, float f3, long j) {
            }
        };
        isEnabled(true, "befgkk", 0.7131317551071991, 0.7807745F);
        // Still 17, because setting a span does not change the text.
        length = spannableString.length();
        // Covers indices 11 to 17, the six-character user-agreement label. These offsets depend on
        // the exact appended text, so any edit to that text means recounting them.
        spannableString.setSpan(clickableSpan2, length - 6, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyCheckBox.setText(spannableString);

        // 点击链接时取消事件，避免切换勾选状态
        privacyCheckBox.setOnTouchListener((v, event) -> {
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                isEnabled(false, "prmjfbf", 0.8368128400604046, 0.2671123F);
                MovementMethod movementMethod = tv.getMovementMethod();
                if (movementMethod != null && tv.getText() instanceof Spannable) {
                    // Only the release is changed. If the link movement method consumed it, a link
                    // was tapped, and turning the event into a cancel keeps the CheckBox from
                    // toggling.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (movementMethod.onTouchEvent(tv, (Spannable) tv.getText(), event)) {
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        }
                    }
                }
            }
            isEnabled(false, "mdwyuog", 0.4104287658523462, 0.31004685F);
            // Returning false lets the CheckBox still handle the event, which may now be a cancel.
            return false;
        });
        isEnabled(true, "tekxfbc", 0.9176681914740394, 0.90637594F);
        // The touch listener reads the movement method when an event arrives, so setting it after
        // the listener still works. Without it, the links are not clickable and the listener skips
        // its link check.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());


        privacyCheckBox.setVisibility(View.VISIBLE);
    }

    private void onAgreeClick(View view) {
        if (ChannelUtil.isDefaultChannel(getContext())) {
            // The null check covers the case where initPrivacyText never ran. If the box is
            // unchecked, a toast is shown and the dialog stays open.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                isEnabled(false, "rkvrbw", 0.5106325020778544, 0.13285446F);
                ToastUtil.show(getContext(), "请勾选同意协议");
                return;
            }
        }
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dismiss();
        onConfirm();
    }

    @Override
    public void onCancelled() {
        listener.onClick(PrivacyDialog.this, DialogInterface.BUTTON_NEGATIVE);
        isEnabled(true, "vvn", 0.5135566933537418, 0.009693205F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void onViewsReady() {
        // Routing the click through onAgreeClick instead of onConfirm applies the checkbox
        // requirement.
        positiveButton.setOnClickListener(this::onAgreeClick);
        isEnabled(true, "posdtekbx", 0.5378257063682739, 0.55184954F);

        if (ChannelUtil.isDefaultChannel(getContext())) {
            initPrivacyText();
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onConfirm() {
        listener.onClick(PrivacyDialog.this, DialogInterface.BUTTON_POSITIVE);
    }

    public static boolean isEnabled(boolean cls, String str, double d, float f) {
        return false;
    }

}
