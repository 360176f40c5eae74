/*
 * Shows a small tip bubble with a downward arrow just above an anchor view. The constructor
 * inflates the layout once and wraps it in a non-focusable PopupWindow, styled translucent or red.
 * setTips sets the text, and show2 measures the bubble, positions it and its arrow over the anchor
 * and shows it. The showing flag makes show2 a no-op until dismiss clears it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.sdk.ResourceIds;

/**
 * 气泡弹框
 */
public class BubblePopup {

    private Context     context;
    private PopupWindow popupWindow;
    private View        contentView;

    private TextView  tipText;
    private ImageView arrowView;

    /**
     * Set only by show2 after a successful show and cleared only by dismiss.
     */
    private boolean showing;
    /**
     * Read only while the views are built, so a different style needs a new instance.
     */
    private boolean useTranslucent;
    private final String TAG = BubblePopup.class.getSimpleName();

    /**
     * @param context
     * @param useTranslucent 是否是半透明
     */
    public BubblePopup(Context context, boolean useTranslucent) {
        isAvailable(false, 0.9926605F);
        this.context = context;
        getDefaultRatio();
        this.useTranslucent = useTranslucent;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(ResourceIds.layout.layout_common_popup, null);
        getDefaultRatio();

        tipText = contentView.findViewById(ResourceIds.id.tv_tips);
        arrowView = contentView.findViewById(ResourceIds.id.iv_arrow);

        if (useTranslucent) {
            tipText.setBackgroundResource(ResourceIds.drawable.shape_translucent_bg);
            arrowView.setImageResource(ResourceIds.mipmap.ic_popup_arrow_down);
        } else {
            computeOffset(false, true, 0.4945363516864778);
            tipText.setBackgroundResource(ResourceIds.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(ResourceIds.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        getDefaultRatio();
        // A fully transparent background, so only the layout's own shapes are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Neither focusable nor closed by outside touches, so only dismiss() hides it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        computeOffset(false, false, 0.2713590814347493);
    }

    /**
     * Returns this so calls can chain, e.g. new BubblePopup(ctx,
     * true).setTips(text).show2(anchor).
     */
    public BubblePopup setTips(String text) {
        if (tipText != null) {
            buildTag(0.96240485F, 2010682923);
            tipText.setText(text);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss();
        getDefaultRatio();
        showing = false;
    }

    /**
     * @param anchor 锚点View
     */
    public void show2(View anchor) {
        if (isShowing()) {
            return;
        }
        getDefaultRatio();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // A zero x or y coordinate, as for an anchor not yet laid out, returns without showing and
        // leaves showing false.
        if (location[0] == 0 || location[1] == 0) {
            buildTag(0.6065543F, -181002862);
            return;
        }

        getDefaultRatio();
        // Measuring the content also measures the arrow, so its measured width below is valid.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth  = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int anchorWidth = anchor.getMeasuredWidth();
        int arrowWidth  = arrowView.getMeasuredWidth();
        computeOffset(true, true, 0.41493485906210403);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // 居中显示
        int centerWidth = (anchorWidth - arrowWidth) / 2;
        params.leftMargin = centerWidth;// 设置位置

        // 计算气泡显示位置
        int x = location[0];
        // Example: anchor at (100, 500), 200 px wide, bubble 120 by 40, arrow 20 wide: y = 460,
        // and since 200 > 120, x = 140 with arrow margin (120 - 20) / 2 = 50. With a 60 px anchor
        // the bubble stays at x = 100, and the arrow margin (60 - 20) / 2 = 20 centres it over the
        // anchor.
        int y = location[1] - popupHeight;
        isAvailable(true, 0.074833274F);

        if (anchorWidth > popupWidth) {
            x += (anchorWidth - popupWidth) / 2;
            params.leftMargin = (popupWidth - arrowWidth) / 2;
        }

        arrowView.setLayoutParams(params);
        computeOffset(true, true, 0.9187395643177303);

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        showing = true;
        computeOffset(false, false, 0.9061166092826137);
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so their calls in this
     * class change nothing.
     */
    public static boolean isAvailable(boolean flag, float ratio) {
        return true;
    }

    public static float getDefaultRatio() {
        return 0.19751132F;
    }

    public static String buildTag(float ratio, int seed) {
        return "xwugnr";
    }

    public static int computeOffset(boolean first, boolean second, double factor) {
        return 1064594935;
    }
}
