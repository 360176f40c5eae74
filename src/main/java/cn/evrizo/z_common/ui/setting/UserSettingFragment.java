/*
 * Builds the user settings page: a RecyclerView of SettingItem rows plus a logo image. Each row is
 * keyed by its code string: the version row checks for updates and, after rapid repeated taps,
 * opens the debug page, while the other rows are routed through onItemClick to feedback, privacy,
 * permission, agreement or teenagers-mode screens. Tapping the logo the same way launches
 * TestActivity. The tap counters and timestamps are fragment fields, so the counts survive
 * rebinding of the list rows.
 */
package cn.evrizo.z_common.ui.setting;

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

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.ads3.AdManager;
import app.debug.TestActivity;
import app.reward.newcomer.adapter.RewardInfoViewHolder;
import app.ui.settings.PermissionActivity;
import app.device.PageNavigator;
import router.RouteNavigator;
import app.user.SettingItem;
import stats.StatsReporter;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Filled once in setupList; the adapter reads rows from it by position and uses its size as
     * the item count, 5 or 6.
     */
    private ArrayList<SettingItem> settingItems;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Together with lastLogoClickTime, counts logo taps that follow each other within 800 ms.
     */
    private int logoClickCount;
    private long lastLogoClickTime;

    /**
     * Same tap counting for the version row, kept apart from the logo counters.
     */
    private int versionClickCount;
    private long lastVersionClickTime;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupList();
        ImageView logoIv = findViewById(R.id.iv_logo);
        // The launcher icon is looked up by resource name rather than by a generated id.
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(),"ic_launcher"));
        logoIv.setOnClickListener(v -> onLogoClick(v));
    }

    private void setupList() {
        settingItems = new ArrayList<>();

        settingItems.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Unlike the other rows, this one carries a note: "V" plus the app version name.
        settingItems.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        settingItems.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

        String sessionId = AdManager.getSessionToken();
        // The teenagers-mode row is added only when the session token is exactly "0"; the empty
        // check runs before equals.
        if (!StringUtils.isEmpty(sessionId) && sessionId.equals("0"))
            settingItems.add(new SettingItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerView.Adapter<RewardInfoViewHolder>() {
            @NonNull
            @Override
            public RewardInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new RewardInfoViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull RewardInfoViewHolder holder, int position) {
                SettingItem settingItem = settingItems.get(position);
                holder.bindInfo(settingItem.name, settingItem.count);

                View arrowIv = holder.itemView.findViewById(R.id.moreIv);
                // Rows with an empty note show the arrow and blank text, so the version row shows
                // its "V..." text instead of an arrow.
                arrowIv.setVisibility(TextUtils.isEmpty(settingItem.note) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(settingItem.note) ? "" : settingItem.note);

                // 版本项：连续点击 7 次时打开调试页面
                if ("version".equals(settingItem.code)) {
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(settingItem));
                }
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            private void onVersionClick(View v) {
                // Both timestamps start at 0, so the first tap always starts a new sequence with
                // count 1 and an update check. Taps less than 800 ms apart count up, and the 7th
                // opens the debug page and resets the count to 0.
                if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                    versionClickCount = 1;
                    StatsReporter.getInstance().checkUpdate(getActivity(), true);
                } else {
                    versionClickCount++;
                    if (versionClickCount == 7) {
                        versionClickCount = 0;
                        PageNavigator.openDebugPage(getActivity());
                    }
                }
                lastVersionClickTime = System.currentTimeMillis();
            }

            private void onItemClick(SettingItem item) {
                // The version code never reaches this switch, and any code not listed does
                // nothing.
                switch (item.code){
                    case "feedback":
                        // 联系客服
                        PageNavigator.openFeedback(getActivity());
                        break;
                    case "privacy":
                        // 隐私政策
                        PageNavigator.openPrivacyProtocol(getActivity());
                        break;
                    case "permission":
                        // 隐私权限管理
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "agreement":
                        // 用户协议
                        PageNavigator.openUserProtocol(getActivity());
                        break;
                    case "teenagers_mode":
                        // 青少年模式
                        boolean isOpen = !StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
                        RouteNavigator.getInstance().build("/z_common/teenagers_mode_open_status/activity")
                                .withInt("status", isOpen?1:0)
                                .navigation();
                        break;
                }
            }
        });
    }

    private void onLogoClick(View v) {
        // Same 800 ms, 7-tap sequence as the version row, except that the first tap triggers no
        // update check.
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            logoClickCount = 1;
        } else {
            logoClickCount++;
            if (logoClickCount == 7) {
                logoClickCount = 0;
                TestActivity.launch(getActivity());
            }
        }
        lastLogoClickTime = System.currentTimeMillis();
    }
}
