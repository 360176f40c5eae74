/*
 * Hosts the red-packet web page as a child fragment and overlays a money-box panel that opens
 * MoneyBoxActivity. The first onResume adds the web fragment, wires the panel and subscribes to
 * pot updates from LocationStore; later resumes do nothing. Each update restarts a once-per-second
 * countdown label on the panel. When the pot is claimable and a stored daily key is reported
 * expired, the panel is clicked automatically.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import entity.SavePotDetail;
import location.LocationStore;
import app.util3.TimeUtil;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;
    /**
     * Set on the first onResume, so the child fragment and the observer are added only once per
     * fragment instance.
     */
    private boolean webViewLoaded;
    private long countdownTime = 0;
    private Runnable countdownRunnable;

    private long startTime = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (webViewLoaded) {
            return;
        }
        webViewLoaded = true;

        loadWebFragment();
    }

    public void loadWebFragment() {
        Bundle bundle = getArguments();
        RedPacketGroupWebViewFragment webViewFragmentCallback = new RedPacketGroupWebViewFragment();
        webViewFragmentCallback.setArguments(bundle);

        try {
            if (!webViewFragmentCallback.isAdded()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(R.id.container, webViewFragmentCallback, "rpgFragment");
                // commitAllowingStateLoss lets the commit go through after state has been saved.
                // executePendingTransactions then runs the add at once instead of on a later pass.
                transaction.commitAllowingStateLoss();
                childFragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        moneyBoxPanel = findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> openMoneyBox());
        LocationStore.getInstance().observeDetail(this, detail -> {
            onPotUpdated(detail);
        });
        LocationStore.getInstance().fetchSavePotDetail();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    private void openMoneyBox() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
    }

    /**
     * The arguments carry the page URL, plus the config's ext as JSON when it serialises to
     * non-empty text; loadWebFragment passes this same bundle on to the child.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig qfqModuleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", qfqModuleConfig.getUrl());
        String json = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }

        RPGParentFragment webViewFragment = new RPGParentFragment();
        webViewFragment.setArguments(bundle);

        return webViewFragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Uses the handler inherited from BaseFragment. A non-positive countDownTime shows the
     * claimable label at once and posts nothing.
     */
    private void startCountdownFor(SavePotDetail detail) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        countdownTime = detail.countDownTime;

        startTime = SystemClock.elapsedRealtime();

        if (countdownTime > 0) {
            if (countdownRunnable == null) {
                countdownRunnable = () -> updateCountdown();
            }
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void updateCountdown() {
        // Example: countdownTime 90 with 2500 ms since start gives 90 - 2 = 88 seconds; integer
        // division drops the partial second.
        long seconds = countdownTime - (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (seconds > 0) {
            setTextView(R.id.money_box_countdown_tv, TimeUtil.formatDuration(seconds));
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownRunnable);
        }
    }


    private void onPotUpdated(SavePotDetail detail) {
        if (detail != null) {
            // Saving the key before the simulated click keeps later updates in the same period
            // from reopening the money box.
            if (detail.isCanAward && TimeUtil.isSessionExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                //重置改日期过期
                TimeUtil.saveUntilEndOfDay("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                //直接模拟点击吧
                moneyBoxPanel.performClick();
            }
            startCountdownFor(detail);
        }
    }
}
