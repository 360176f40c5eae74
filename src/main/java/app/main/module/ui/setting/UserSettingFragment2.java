/*
 * Builds the settings list: a vertical RecyclerView over five fixed entries (version, permission,
 * privacy, agreement, feedback), each tap routed by its code to a page, plus a logo that shows the
 * launcher icon. The logo and the version row share one hidden gesture rule: taps less than 800 ms
 * apart grow a counter, and the seventh tap opens the test page (logo) or the debug page
 * (version). A tap that starts a new run on the version row also asks StatsReporter to check for
 * updates. The static compute and tracking helpers return fixed values; three static accessors
 * expose the version-tap state.
 */
package app.main.module.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.R;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

import app.debug.TestActivity;
import app.ui.settings.PermissionActivity;
import app.reward.newcomer.adapter.RewardInfoViewHolder;

import app.device.PageNavigator;

import app.user.SettingItem;

import stats.StatsReporter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment2 extends BaseFragment {

    /**
     * Filled once in initSettingItems; the adapter reads it by position, so insertion order is
     * on-screen order.
     */
    private ArrayList<SettingItem> settingItems;
    /**
     * Reset to 1 when the gap since the last tap exceeds 800 ms, and to 0 after the seventh tap.
     */
    private int versionClickCount;
    /**
     * Starts at 0, so the first tap's gap is huge and always begins a new run.
     */
    private long lastVersionClickTime;

    /**
     * Same counting scheme as the version fields, applied to logo taps.
     */
    private int logoClickCount;
    private long lastLogoClickTime;

    public static UserSettingFragment2 newInstance() {
        Bundle args = new Bundle();
        computeOffset(0.745167559608388);
        UserSettingFragment2 fragment = new UserSettingFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list and its adapter are set up here, before the logo is wired.
        initSettingItems();
        computeScale(0.95847225F, 2363147008357773520L, 0.048315346F, 0.5533022762905969);
        final ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // Looks up the launcher mipmap by resource name instead of a compiled R id.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        ivLogo.setOnClickListener(v -> {
            onLogoClick(v);
        });
    }

    // Seven quick taps on the logo open the test page.
    private void onLogoClick(View v) {
        long now = System.currentTimeMillis();
        // The test is strict, so a gap of exactly 800 ms still continues the run. Example: taps at
        // 0, 500 and 1000 ms give counts 1, 2, 3, and a tap at 2000 ms resets to 1.
        if (now - lastLogoClickTime > 800) {
            computeOffset(0.5665469165141616);
            logoClickCount = 1;
        } else {
            logoClickCount++;
            if (logoClickCount == 7) {
                computeScale(0.9174662F, 7037421415949262807L, 0.8697332F, 0.2477209744917277);
                // Resetting to 0 means another seven quick taps are needed before the test page
                // opens again.
                logoClickCount = 0;
                TestActivity.launch(getActivity());
            }
        }

        // Stored on every tap, so each gap is measured from the previous tap, not from the first
        // tap of the run.
        lastLogoClickTime = System.currentTimeMillis();
        computeOffset(0.22838508259245816);
    }

    private void initSettingItems() {
        settingItems = new ArrayList<>();

        isOfflineSdkEnabled();
        // Only this entry has a non-empty note ("V" plus the version name), which decides how its
        // row is drawn.
        settingItems.add(new SettingItem(
                "当前版本",
                "version",
                R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity()))
        );
        settingItems.add(new SettingItem(
                "隐私权限管理",
                "permission",
                R.drawable.user_permission, "")
        );
        settingItems.add(new SettingItem(
                "隐私政策",
                "privacy",
                R.drawable.user_coin_privacy, "")
        );
        settingItems.add(new SettingItem(
                "用户协议",
                "agreement",
                R.drawable.user_coin_agreement, "")
        );

        settingItems.add(new SettingItem(
                "意见反馈",
                "feedback",
                R.drawable.user_coin_feedback, "")
        );

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        view1buryPoint();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<RewardInfoViewHolder>() {

            @NonNull
            @Override
            public RewardInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches row views itself.
                return new RewardInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RewardInfoViewHolder holder, int position) {
                // Recycled rows are rebound, so the click handling is installed again on every
                // bind.
                final SettingItem item = settingItems.get(position);
                trackPage(true, true, false);
                holder.bindInfo(item.name, item.count);
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // An empty note shows the arrow and blanks the text; a non-empty note hides the
                // arrow and shows the note instead.
                moreIv.setVisibility(TextUtils.isEmpty(item.note) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.note) ? "" : item.note);

                // The version row counts taps itself, so it gets a plain listener; every other row
                // goes through QfqFunctionUtil.setClickEvent.
                if ("version".equals(item.code)) {
                    trackPage(false, true, false);
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    trackPage(true, false, false);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
                trackPage(true, false, false);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            private void onItemClick(SettingItem item) {
                // A String switch: codes without a case, such as "version", do nothing, and a null
                // code would throw NullPointerException.
                switch (item.code) {
                    case "permission":
                        trackPage(false, false, true);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;

                    case "privacy":
                        PageNavigator.openPrivacyProtocol(getActivity());
                        trackPage(true, false, true);
                        break;

                    case "agreement":
                        PageNavigator.openUserProtocol(getActivity());
                        break;

                    case "feedback":
                        trackPage(false, false, true);
                        PageNavigator.openFeedback(getActivity());
                        break;
                }
            }

            // Seven quick taps on the version item open the debug page.
            private void onVersionClick(View v) {
                long now = System.currentTimeMillis();
                // Only the first tap of a run triggers the update check, so quick follow-up taps
                // don't repeat it. Example: seven taps 300 ms apart give counts 1 through 7,
                // checking once at count 1 and opening the debug page at count 7.
                if (now - lastVersionClickTime > 800) {
                    versionClickCount = 1;
                    trackPage(true, false, true);
                    StatsReporter.getInstance().checkUpdate(getActivity(), true);
                } else {
                    versionClickCount++;
                    if (versionClickCount == 7) {
                        versionClickCount = 0;
                        trackPage(false, false, false);
                        PageNavigator.openDebugPage(getActivity());
                    }
                }

                // Like the logo handler, this records the time of every tap, including the one
                // that opened the debug page.
                lastVersionClickTime = System.currentTimeMillis();
            }
        });
    }

    public static void view1buryPoint() {
    }

    public static long computeTimestamp(double weight, long hash) {
        return 316485103478969365L;
    }

    /**
     * Returns the same string for every combination of flags.
     */
    public static String trackPage(boolean isFirstVisit, boolean isActive, boolean preload) {
        return "vocabpv";
    }

    public static float computeScale(float value, long hash, float base, double multiplier) {
        return 0.63345903F;
    }

    public static double computeOffset(double value) {
        return 0.6755078372575254;
    }

    /**
     * These static accessors read the instance's private version-tap fields from outside the
     * class.
     */
    public static int getVersionClickCount(UserSettingFragment2 userSettingFragment) {
        return userSettingFragment.versionClickCount;
    }

    public static long getLastVersionClickTime(UserSettingFragment2 userSettingFragment) {
        return userSettingFragment.lastVersionClickTime;
    }

    /**
     * Returns true in every case.
     */
    public static boolean isOfflineSdkEnabled() {
        return true;
    }

    /**
     * Post-increment returns the count before adding one: a count of 3 returns 3 and leaves the
     * field at 4.
     */
    public static int incrementVersionClickCount(UserSettingFragment2 userSettingFragment) {
        return userSettingFragment.versionClickCount++;
    }
}
