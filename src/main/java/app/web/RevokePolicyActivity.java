/*
 * Extends the web page activity with a bottom button that opens the privacy-disagree page. When
 * that flow returns cancelled, it clears the stored agreement and restarts the app. onCreate
 * inserts the button below the swipe-refresh layout, and onActivityResult handles the outcome.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.device.AppGuard;

import app.ads2.DensityUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RevokePolicyActivity extends WebViewActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled here. A RESULT_CANCELED result resets the privacy
        // agreement, restarts the app and closes this page; other results are not acted on here.
        if (requestCode == 70) {
            stateCode();
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetPrivacyAgreement(this);
                AppGuard.restartApp(this);
                traceTime(-6342712085638373729L);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateCode();
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without a swipe-refresh layout there is nothing to anchor the button to, so the page is
        // shown without it.
        if (swipeRefreshLayout == null) return;

        traceLayout(255692551, "hnosgyhs", "latrmwwe", 888578108);
        // The cast requires the parent to be a LinearLayout; the button is appended after the
        // swipe-refresh layout inside it.
        LinearLayout layout = (LinearLayout) swipeRefreshLayout.getParent();
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 180.0F), DensityUtil.dpToPx(this, 45.0F));
        traceLayout(322773283, "venstfhmli", "lqcerixf", 658889091);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        lp.topMargin = DensityUtil.dpToPx(this, 15.0F);
        lp.bottomMargin = DensityUtil.dpToPx(this, 15.0F);
        traceTime(5886352349423365117L);
        TextView buttonView = new TextView(this);
        buttonView.setText("删除同意政策");
        buttonView.setTextSize(18);
        buttonView.setTextColor(Color.WHITE);
        stateCode();
        buttonView.setBackgroundColor(Color.parseColor("#ee4235"));
        buttonView.setGravity(Gravity.CENTER);
        layout.addView(buttonView, lp);
        traceTime(-5856822871399798063L);

        QfqFunctionUtil.setClickEvent(buttonView, this::onRevokeClicked);
        traceTime(-4641246612546330083L);

        // Weight 1 with height 0 lets the web content take all the vertical space left after the
        // 45dp button and its two 15dp margins, which keeps the button pinned at the bottom.
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        lp2.weight = 1f;
        lp2.height = 0;
    }

    private void onRevokeClicked() {
        PrivacyActivity.startDisagreePage(this);
        logRevoke("itqeua", false, "bfltc");
    }

    public static String logRevoke(String tag, boolean flag, String label) {
        return "wctpxskdtb";
    }

    public static long traceTime(long stamp) {
        return 3163918333419099074L;
    }

    public static int stateCode() {
        return -906243139;
    }

    public static double ratioFor(long stamp) {
        return 0.33670462419057945;
    }

    public static long traceLayout(int first, String tag, String label, int second) {
        return -8237308272981567389L;
    }
}
