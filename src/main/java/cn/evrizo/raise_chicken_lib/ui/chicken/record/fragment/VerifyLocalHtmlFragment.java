/*
 * Reads the JSON asset chicken_verify/data.json on an IO thread, parses it into LocalHtmlBean
 * entries and attaches an asset icon drawable to each entry that names one. The finished list is
 * handed to the adapter on the main thread. The list loads when the view is created and again on
 * each button press. The status bar is styled whenever the fragment becomes visible.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import app.ads2.DeviceUtils;

import app.util3.AssetUtil;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;

/**
 * 展示 assets 中本地 HTML 列表的 Fragment
 */
public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView localHtmlRecyclerView;
    private LocalHtmlAdapter localHtmlAdapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    /**
     * Each press rereads and reparses the asset file and replaces the adapter contents.
     */
    private void onButtonClick(View view) {
        loadLocalHtmlList();
    }

    /**
     * Treats the name as a path inside assets; a missing or unreadable file yields null and the
     * entry keeps no drawable.
     */
    private Drawable loadIconDrawable(String fileName) {
        try {
            Drawable drawable = Drawable.createFromStream(getContext().getAssets().open("" + fileName), null);
            return drawable;
        }
        catch (IOException e) {
        }
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Status bar setup when the view is built; onFragmentVisible applies its own styling each
        // time the fragment is shown.
        DeviceUtils.setStatusBar(getActivity(), true, null, true);

        localHtmlRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        localHtmlRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 12dp spacing between rows.
        localHtmlRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
        localHtmlRecyclerView.setAdapter(localHtmlAdapter = new LocalHtmlAdapter(getContext()));
        findViewById(R.id.btn).setOnClickListener(view -> onButtonClick(view));

        loadLocalHtmlList();
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        // Styling is applied only on becoming visible; hiding the fragment leaves the bar
        // unchanged.
        if (isFragmentVisible) {
            ImmersionBar.with(getActivity())
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    public void loadLocalHtmlList() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                // Icons are decoded here on the background thread, so the adapter receives entries
                // with drawables already attached. Null entries and blank icon names are skipped.
                String dataString = AssetUtil.readAssetText(getContext(), "chicken_verify/data.json");
                List<LocalHtmlBean> list = JSON.parseArray(dataString, LocalHtmlBean.class);
                if (list != null) {
                    for (LocalHtmlBean bean : list) {
                        if (bean == null) {
                            continue;
                        }
                        if (!StringUtils.isEmpty(bean.getIconUrl())) {
                            Drawable drawable = loadIconDrawable(bean.getIconUrl());
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> data) {
                // A null parse result leaves the adapter's current list unchanged.
                if (data != null) {
                    if (localHtmlAdapter != null) {
                        localHtmlAdapter.setBeans(data);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Any failure to read or parse the asset shows a toast, and the list stays as it
                // was.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
