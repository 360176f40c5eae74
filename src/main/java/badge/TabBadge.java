/*
 * Builds one rounded label with white text in the constructor and moves it onto a tab view on
 * show. dismiss takes it off whatever parent it has, and show calls dismiss first, so the same
 * label can move between tabs.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small text label pinned to the top right corner of a tab (e.g. "领现金").
 */
public class TabBadge {

    private final TextView label;

    public TabBadge(Context context, int style) {
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        label.setGravity(Gravity.CENTER);
        // The 4dp padding and 8dp corner radius are turned into pixels with the screen density; at
        // density 3 that gives 12px and 24px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        label.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        // Style 1 picks the first colour; every other value picks the second.
        background.setColor(style == 1 ? Color.parseColor("#FF8A00") : Color.parseColor("#FF3B30"));
        label.setBackground(background);
    }

    public TabBadge setText(String text) {
        label.setText(text);
        return this;
    }

    /**
     * Puts the label over the tab's top right corner (the tab's root view must be a FrameLayout
     * or sit in a ViewGroup that can hold an overlay).
     */
    public void show(View tabRoot) {
        // A View can have only one parent, so the label must be removed before it is added again,
        // or addView would throw.
        dismiss();
        if (tabRoot instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            ((FrameLayout) tabRoot).addView(label, params);
        } else if (tabRoot instanceof ViewGroup) {
            ((ViewGroup) tabRoot).addView(label);
        }
    }

    public void dismiss() {
        if (label.getParent() instanceof ViewGroup) {
            ((ViewGroup) label.getParent()).removeView(label);
        }
    }
}
