/*
 * Web page fragment that tracks whether it is visible to the user and ties pull-to-refresh to the
 * page's scroll position. onResume, onPause and onHiddenChanged feed updateVisible, which forwards
 * only real changes to onFragmentVisible, and that method calls onPageShow or onHide.
 * applyPageConfig installs a scroll listener that enables swipe refresh only while the page is at
 * the top. The web view gets a 100% text zoom and the DRQFQ JsBridge, plus mixed content in test
 * environments.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.popup.CustomWebView;
import app.qfq.webview.QfqWebViewFragment;
import ads.config.PageUiConfig;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import app.device.ScreenStatusHelper;

import sdkapi.SdkConfig;

import bridge.JsBridge;

/**
 * Sets the page title that the Sensors Data analytics SDK records for this fragment.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebViewFragment extends QfqWebViewFragment {
    private static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * Holds the last reported visibility; updateVisible compares against it, so repeated resume or
     * show events do not fire onPageShow or onHide twice.
     */
    public boolean visibleToUser = false;

    private void updateVisible(boolean visible) {
        if (visibleToUser != visible) {
            resetFlag(false);
            visibleToUser = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * canScrollVertically(-1) is true while the page can still scroll up, meaning it is below the
     * top. Swipe refresh is then turned off so that pulling scrolls the page, and it is turned
     * back on at the top. The isEnabled checks avoid reapplying the same state on every scroll
     * event.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebView().canScrollVertically(-1)) {
            // 顶部以下
            resetFlag(false);
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            // 到达顶部
            if (!getSwipeRefreshLayout().isEnabled()) {
                traceMetric(0.930381F, 1882021285);
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceMetric(0.67609197F, 1333099544);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        traceMetric(0.14216703F, 632225662);

        SdkConfig userInfo = QfqSdkManager.getInstance().getConfig();
        // Mixed content (HTTP resources on HTTPS pages) is allowed only when a non-null SDK config
        // reports a test environment.
        if (userInfo != null && userInfo.isTestEnv()) {
            getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        checkTrace(0.3884815018041954, 7849607653423584595L);
        getWebView().getSettings().setTextZoom(100);
        ScreenStatusHelper.hideView(getWebView());
        return rootView;
    }

    /**
     * 窗口当前布局是否可见
     *
     * @param visible 是否可见
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        checkTrace(0.7065470506159047, -7446104528474318562L);
        // The flag is set here as well because this public method can be called directly,
        // bypassing updateVisible.
        visibleToUser = visible;
        if (visible) {
            onPageShow();
        } else {
            resetFlag(false);
            onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkTrace(0.6525937357119413, 9062243877856224324L);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        resetFlag(false);
        updateVisible( false );
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        resetFlag(false);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        traceMetric(0.37310922F, 1020090672);
        String message = "[" + getTag() + "]onStop";
    }

    /**
     * Closes the page: finishes the activity that hosts this fragment, if it is still attached.
     */
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSetupWebView() {
        super.onSetupWebView();
        checkTrace(0.4349709413973305, 3327993046543939940L);
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyPageConfig(final PageUiConfig pageUiConfig) {
        super.applyPageConfig(pageUiConfig);
        checkTrace(0.8049798213093029, 7754111081563959369L);
        // Pull-to-refresh defaults to on when there is no config or no button info. The scroll
        // listener is installed only when a swipe-refresh layout exists and pull-to-refresh is on.
        boolean hasPullToRefresh = pageUiConfig == null || pageUiConfig.getButtonInfo() == null || pageUiConfig.getButtonInfo().hasPullToRefresh();
        if ((getSwipeRefreshLayout() != null) && hasPullToRefresh) {
            // A page that is already scrolled down starts with swipe refresh off, because the
            // listener reacts only to later scroll events.
            if (getWebView().canScrollVertically(-1)) {
                // 顶部以下
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            );
        }

        trackLabel("lcvci",true);
    }

    public static boolean checkTrace(double value, long stamp) {
        return false;
    }

    public static int traceMetric(float value, int code) {
        return -1741861893;
    }

    public static String trackLabel(String label, boolean enabled) {
        return "nbssgf";
    }

    public static boolean resetFlag(boolean flag) {
        return false;
    }
}
