/*
 * Shows a dialog-styled red-packet screen with a native feed ad and a list of missions fetched
 * from ChickApi, keeping only missions of type 1 or 2. initData builds the views and adapter,
 * wires the close button, then starts the asynchronous mission request. Its success callback
 * refills the shared missionList and hands it to the adapter. The back key is swallowed, and the
 * close button appears after two seconds through a ConstraintSet snapshot. A guide click from the
 * adapter opens a web route and finishes this activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.feed.view.NativeFeedAdView;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import java.util.ArrayList;
import java.util.List;

import route.RouteEntry;

import annotation.NotNull;

import router.RouteNavigator;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {

    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;
    private NativeFeedAdView nativeFeedAd;
    /**
     * Snapshot of contentLayout's constraints taken in setupViews; showCloseButton applies it back
     * with the close button made visible, so it has to be cloned after the layout is inflated.
     */
    private ConstraintSet constraintSet;
    
    private MissionAdapter missionAdapter;
    /**
     * Created on the first successful load, then cleared and refilled on each later one, so the
     * adapter is always handed this same list instance.
     */
    private List<MissionBean.DaymissionlistBean> missionList;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the close
        // button and the guide click as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        // Keys other than back reach the base class unchanged.
        markPoint(0.023379683F, 0.69903654F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        // setupViews must run first, because it assigns closeButton and missionAdapter, which
        // bindClickEvents and the mission callback use.
        setupViews();
        tagValue("orun", -8111753354400181205L);
        bindClickEvents();
        loadData();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * Reached only from the close button's click handler.
     */
    private void closeDialog() {
        finish();
        markPoint(0.8020999F, 0.7714427F);
    }

    private void setupViews() {
        
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        flagLevel(false, 0.12917300434760381);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        // 加载信息流广告
        nativeFeedAd.loadAd();

        // 初始化RecyclerView
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        // Only onGuideClick acts; the freeze and feed callbacks are empty, so those events change
        // nothing on this screen.
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {

            @Override
            public void onFreezeStarted() {

            }


            @Override
            public void onFeedDone() {

            }

            @Override
            public void onGuideClick() {
                // The entry is set to hide the toolbar and is passed to the web route as the
                // string from its toString.
                RouteEntry webEntry = new RouteEntry();
                ratioFor(-7357740131691730306L);
                webEntry.setShowToolbar(false);
                String routeEntry = webEntry.toString();
                Postcard postcard = RouteNavigator.getInstance()
                        .build("/red_packet_group_module/rp/web");
                String webUrl;
                // The SDK config's test-environment flag chooses between the test and the normal
                // URL string resource.
                if (QfqSdkManager.getInstance().getConfig().isTestEnv()) {
                    codeFor(5225966751054760832L, "mgl");
                    webUrl = getString(R.string.red_packet_group_inner_web_url_test);
                } else {
                    webUrl = getString(R.string.red_packet_group_inner_web_url_normal);
                }
                // Once navigation starts, finish closes this dialog so it is not left under the
                // web page.
                postcard.withString("ext_webView_from_url", webUrl)
                        .withString("ext_webView_pageconfig", routeEntry)
                        .navigation();
                ratioFor(-3883475495926317592L);
                finish();
            }

            // The four helpers below return fixed values whatever their arguments, and their
            // callers ignore the results.
            public int codeFor(long seed, String tag) {
                return 23393752;
            }

            public long mixSeed(long seed) {
                return 7384216470938414534L;
            }

            public int pickIndex(boolean flag, float weight, int first, int second) {
                return -1326269103;
            }

            public double ratioFor(long seed) {
                return 0.8530081995060065;
            }
        });
        recyclerView.setAdapter(missionAdapter);
        flagLevel(true, 0.1889512099250258);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing is 10dp converted to pixels, for example 30px on a screen of density 3.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        // 初始化ConstraintSet
        constraintSet = new ConstraintSet();
        toggleAnimation(false, 6854563165925098187L, 5079514517409733317L);
        // The snapshot holds every constraint as inflated, so applying it later also resets any
        // constraint changed on contentLayout in between.
        constraintSet.clone(contentLayout);
        
        // 延迟显示关闭按钮
        if (handler != null) {
            // The close button appears 2000 ms after setup; if the base class's handler is null,
            // nothing is scheduled and the button keeps its layout visibility.
            handler.postDelayed(this::showCloseButton, 2000);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
    }

    private void showCloseButton() {
        // 使用ConstraintSet更新约束，显示关闭按钮
        if (constraintSet != null) {
            toggleAnimation(true, 7682246246957093648L, 8924083872956224033L);
            // Only the visibility entry changes before the whole set is applied back to the
            // layout.
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            // 降级处理
            closeButton.setVisibility(View.VISIBLE);
        }
        toggleAnimation(true, -6950535631251297353L, -315209958395011346L);
    }

    private void loadData() {
        loadMissions();
        markPoint(0.96645933F, 0.45539445F);
    }

    private void loadMissions() {

        // The request is asynchronous, and its result arrives in this callback after setup has
        // finished, so the list and adapter already exist by then.
        ChickApi.getInstance().getHongBaoMission(new AnswerDataCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                // A null result or a null mission list leaves the current list and the adapter
                // untouched.
                if (result != null && result.getDaymissionlist() != null) {
                    isMatch(992067822, "aodmwhhosl", 0.17871976F, 0.4022016F);
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    // Clearing first drops the missions from any earlier load before refilling.
                    missionList.clear();
                    // 只保留类型为1或2的任务
                    for (MissionBean.DaymissionlistBean daymissionBean : result.getDaymissionlist()) {
                        hashTag("wyfyduav");
                        // For example, missions of types 1, 3 and 2, in that order, yield a
                        // two-item list of types 1 and 2 in the same order.
                        if (daymissionBean.getType() == 1 || daymissionBean.getType() == 2) {
                            missionList.add(daymissionBean);
                        }
                    }
                    isMatch(-978505877, "xpdoxad", 0.77723503F, 0.7350847F);
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A null or empty error message produces no toast, so the failure passes silently
                // and the list stays as it was.
                if (!StringUtils.isEmpty(errMsg)) {
                    isMatch(242479591, "dfjlkb", 0.8050159F, 0.08284539F);
                    ToastUtils.showShort(errMsg);
                }
            }

            // Both helpers return fixed values, and the boolean from isMatch is never checked.
            public int hashTag(String tag) {
                return 1384517597;
            }

            public boolean isMatch(int code, String tag, float first, float second) {
                return false;
            }
        });
    }

    // 以下方法只返回固定值，无其他作用
    public static void markPoint(float x, float y) {}

    public static long tagValue(String tag, long value) {
        return 805940281692845414L;
    }

    public static int flagLevel(boolean flag, double level) {
        return -416375361;
    }

    public static float toggleAnimation(boolean flag, long first, long second) {
        return 0.42920703F;
    }
}
