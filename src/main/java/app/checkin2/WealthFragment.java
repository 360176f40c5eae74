/*
 * Shows the user's coin balance, its cash estimate and today's earnings, filled in from responses
 * that WebHelper delivers to an observer registered with this fragment. The balance panel and the
 * withdraw button both open the cashout page, and fifteen quick taps on the coin icon open a test
 * page. Ext info is fetched when the view is created, when the fragment becomes visible, and on
 * each resume after the first. initData switches between the money views and an icon-plus-app-name
 * header depending on whether the web bridge is enabled.
 */
package app.checkin2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.sdk.AppResources;
import app.core.sdk.checkin2.CheckinFragment;
import app.debug.TestActivity;
import app.reward.model.ApiResponse;

import app.device.PageNavigator;

import app.ads3.Services;

import app.user.SettingItem;
import app.user.WebHelper;

/**
 * 我的页面
 */
@SensorsDataFragmentTitle(title = "lnqvirs2")
public class WealthFragment extends CheckinFragment {

    public static boolean initFlags() {
        return false;
    }

    public final static String TAG = WealthFragment.class.getSimpleName();
    /**
     * Number of taps on the coin icon in the current quick-tap run.
     */
    private long clickCount;
    /**
     * Time of the latest coin tap, used to tell whether the next tap continues the run.
     */
    private long lastClickTime;
    /**
     * true: fragment 第一次 onResume 时不刷新，之后再走 onResume 时刷新余额
     */
    private boolean firstResume;

    public WealthFragment() {
        initFlags();
        firstResume = true;
    }


    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    /**
     * 有关余额的信息
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The panel and the withdraw button lead to the same cashout page; loadWealth then starts
        // the fetch and the observation.
        super.onCreateView(savedInstanceState);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(v -> {
            onMoneyInfoClicked(v);
        });
        recordEvent(true, 468646933, 0.01847329030693534, true);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(v -> onWithdrawClicked(v));

        loadWealth();
        logViewEvent(0.3699774f, "wtxb", 0.4964475f, true);

        findViewById(AppResources.id.coin_iv).setOnClickListener(v -> onCoinClicked(v));
        recordEvent(true, 160329109, 0.035042973389567855, true);
    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static WealthFragment newDefaultInstance() {
        Bundle bundle = new Bundle();
        recordEvent(false, -474499937, 0.9534006214013804, false);
        WealthFragment fragment = new WealthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The given bundle becomes the arguments unchanged.
     */
    public static WealthFragment newInstance(Bundle bundle) {
        WealthFragment fragment = new WealthFragment();
        recordEvent(false, -988728767, 0.8842539807244402, true);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void onWithdrawClicked(View v) {
        PageNavigator.openCashout(getActivity());
    }

    private void onMoneyInfoClicked(View v) {
        PageNavigator.openCashout(getActivity());
    }

    private void loadWealth() {
        refreshIfNeeded();
        logViewEvent(0.39446718f, "rpxtvm", 0.5180655f, true);

        // The fragment is passed as the owner, and each delivered response is handed to
        // updateWealth.
        WebHelper.getInstance().observeResponse(this, apiResponse -> {
            updateWealth(apiResponse);
        });
        hasPendingDisplay();
    }

    private void updateWealth(ApiResponse apiResponse) {
        try {
            // A null response or a null ext leaves the views unchanged; any exception, such as a
            // missing view, is printed and stops the update.
            if (apiResponse != null && apiResponse.ext != null) {
                hasPendingDisplay();
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(apiResponse.ext.getCoin() + "");
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + apiResponse.ext.getCash() + "元");
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(apiResponse.ext.getToday() + "");
                hasPendingDisplay();

                // The colour span runs from index 4, after "今日获得", to two characters before the
                // end, leaving out "金币"; for 120 the text "今日获得120金币" has length 9, so the span 4
                // to 7 colours "120". This replaces the plain text set on the same view just
                // above.
                String todayGetText = "今日获得" + apiResponse.ext.getToday() + "金币";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(todayGetText);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                spannableString.setSpan(foregroundColorSpan, 4, todayGetText.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logViewEvent(0.8595707f, "qgqtxs", 0.17690283f, true);
    }

    public static double logViewEvent(float v, String label, float v1, boolean b) {
        return 0.3056761436694011;
    }


    @Override
    public ArrayList<SettingItem> loadCachedItems() {
        return null;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        logViewEvent(0.20576274f, "klg", 0.4086637f, false);
        // Refreshes each time the fragment becomes visible; hiding it does nothing.
        if (visible) {
            refreshIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initFlags();

        // Only the first resume of this instance skips the refresh.
        if (!firstResume) {
            refreshIfNeeded();
        }
        firstResume = false;
        recordEvent(true, 401106385, 0.593332303927533, true);
    }

    public boolean needsCashRefresh() {
        return false;
    }


    public boolean needsCoinRefresh() {
        return true;
    }

    /**
     * With the flags as written, each call fetches ext info and does not load the withdraw list.
     */
    public void refreshIfNeeded() {
        if (needsCoinRefresh()) {
            logViewEvent(0.36809993f, "dleefw", 0.22355306f, true);
            WebHelper.getInstance().fetchExtInfo();
        }
        if (needsCashRefresh()) {
            WebHelper.getInstance().loadWithdrawList();
        }
    }

    public static boolean resetClickState() {
        return false;
    }

    public static boolean hasPendingDisplay() {
        return false;
    }

    public static long recordEvent(boolean z, int i, double v3, boolean z1) {
        return 5071825477987370854L;
    }

    /**
     * 连续快速点击中间的金币十五次打开测试页面
     */
    private void onCoinClicked(View view) {
        // A gap of more than 800 ms since the previous tap starts a new run at 1. The fifteenth
        // tap in a run opens the test page and resets the count to 0, so another quick tap starts
        // a new run of 15 at 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
            logViewEvent(0.9643201f, "nsoyct", 0.28032714f, false);
        } else {
            clickCount++;
            if (clickCount == 15) {
                recordEvent(false, -1416983396, 0.6548470322674772, false);
                clickCount = 0;
                TestActivity.launch(getContext());
            }
        }
        resetClickState();
        // Updated on every tap, so the 800 ms limit applies between consecutive taps, not to the
        // run as a whole.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void initData() {
        // When the web bridge is disabled, the money panel, welfare title and task panel are
        // hidden and the icon and app name are shown; when it is enabled, the reverse applies.
        boolean showBean = !Services.getWebBridge().isWebBridgeEnabled();
        initFlags();
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(showBean ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(showBean ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(showBean ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(showBean ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(showBean ? View.VISIBLE : View.GONE);
    }
}
