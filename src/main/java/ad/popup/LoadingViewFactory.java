/*
 * Supplies the loading overlay for StatusViewAdapter. getView either reuses or creates a
 * GlobalLoadingStatusView and then sets its visibility from the given state. The view is a
 * full-size container that centers a rounded box holding a 25dp progress spinner next to the text
 * 加载中. Every size is converted from dp to pixels with DensityUtil.dpToPx, so the layout scales
 * with screen density. Because the container consumes touches, the overlay blocks interaction with
 * the views beneath it while it is visible.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import status.StatusViewAdapter;

import app.ads2.DensityUtil;

public class LoadingViewFactory implements StatusViewAdapter.StatusViewFactory {

    @Override
    public View getView(StatusViewAdapter.AdCloseListener adCloseListener, View convertView, int state) {
        GlobalLoadingStatusView statusView = null;
        // A convertView of any other type is ignored and a new view is built. Passing the previous
        // return value back avoids rebuilding the layout.
        if (convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }
        if (statusView == null) {
            // The new view takes its context from the listener.
            statusView = new GlobalLoadingStatusView(adCloseListener.getContext(), adCloseListener.getCloseAction());
        }
        statusView.setStatus(state);
        return statusView;
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to the enclosing
     * factory.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(final Context context, Runnable uiCloseAction) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        /**
         * The match-parent RelativeLayout centers a horizontal LinearLayout both horizontally and
         * vertically, with the spinner first and the text second.
         */
        private View buildLayout(final Context context) {
            RelativeLayout _loadingDesc = new RelativeLayout(context);
            RelativeLayout.LayoutParams _loadingDescParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            _loadingDesc.setLayoutParams(_loadingDescParams);

            GradientDrawable radiusBg = new GradientDrawable();
            radiusBg.setCornerRadius(DensityUtil.dpToPx(context, 6));
            radiusBg.setColor(0xc0000000);

            LinearLayout _serialProgressBarHolder = new LinearLayout(context);
            _serialProgressBarHolder.setBackground(radiusBg);
            _serialProgressBarHolder.setOrientation(LinearLayout.HORIZONTAL);
            // hp and vp are both 10dp and give the box equal padding on all four sides.
            int hp = DensityUtil.dpToPx(context, 10);
            int vp = DensityUtil.dpToPx(context, 10);
            _serialProgressBarHolder.setPadding(hp, vp, hp, vp);
            RelativeLayout.LayoutParams _serialProgressBarHolderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _serialProgressBarHolderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            _serialProgressBarHolderParams.addRule(RelativeLayout.CENTER_VERTICAL);
            _serialProgressBarHolder.setLayoutParams(_serialProgressBarHolderParams);

            ProgressBar _serialProgressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams _serialProgressBarParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 25), DensityUtil.dpToPx(context, 25));
            _serialProgressBarParams.gravity = Gravity.CENTER;
            // hp is reassigned to 5dp here. That value is used for the spinner's side margins and
            // again for the text's side padding, not the 10dp box padding.
            hp = DensityUtil.dpToPx(context, 5);
            _serialProgressBarParams.setMargins(hp, 0, hp, 0);
            _serialProgressBar.setLayoutParams(_serialProgressBarParams);

            TextView _loadingText = new TextView(context);
            // The text height is fixed at 30dp with centered gravity, so it lines up with the 25dp
            // spinner inside the wrap-content box.
            LinearLayout.LayoutParams _loadingTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(context, 30));
            _loadingText.setTextColor(Color.WHITE);
            _loadingText.setText("加载中");
            _loadingText.setTextSize(16);
            _loadingText.setGravity(Gravity.CENTER);
            _loadingText.setPadding(hp, 0, hp, 0);
            _loadingText.setLayoutParams(_loadingTextParams);

            _serialProgressBarHolder.addView(_serialProgressBar);
            _serialProgressBarHolder.addView(_loadingText);
            _loadingDesc.addView(_serialProgressBarHolder);
            // Being clickable and focusable, the full-size container consumes touches, so views
            // underneath do not receive them while the overlay is visible.
            _loadingDesc.setClickable(true);
            _loadingDesc.setFocusableInTouchMode(true);
            _loadingDesc.setFocusable(true);

            return _loadingDesc;
        }

        public void setStatus(int state) {
            // State 2 hides the overlay with GONE, so it takes no layout space. Every other state
            // value shows it.
            if (state == 2) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }
}
