/*
 * Shows today's flock summary and a paged list of breeding records, both read from
 * ChickenDatabaseHelper on ThreadUtils IO threads, with the results applied in main-thread
 * callbacks. On the first resume, loadInitialData seeds default data, then loads the summary and
 * calls autoRefresh on the refresh layout; that calls back into onRefresh, which runs
 * loadRecordList for page 1. pageNumber is shared by onRefresh, onLoadMore and loadRecordList, and
 * it decides whether a result replaces or extends the list. Bus events from other screens reload
 * the summary and list, or patch a single row in place. The fragment registers for those events in
 * onCreate and unregisters in onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.NonNullContext;
import annotation.NotNull;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import chicken.db.ChickenDatabaseHelper;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 养殖信息索引
 */
public class ProductionRecordsIndexFragment extends BaseFragment
        implements OnRefreshLoadMoreListener {

    /**
     * Log tag shared by every error log in this class, not only the summary query.
     */
    private static final String VERIFY_TAG = "verify";

    /**
     * Bound in initViews; loadVerifyIndex's success callback writes the four count views without
     * null checks, so it relies on initViews having run first.
     */
    private TextView myShackView;
    private TextView addChickensView;
    private TextView totalAliveView;
    private TextView consumptionView;
    private TextView eggCountView;
    private TextView deadCountView;

    private RecyclerView recordRecyclerView;
    /**
     * Calling autoRefresh on this layout is how the other methods start a page-1 list load,
     * because the layout then calls back into onRefresh.
     */
    private SmartRefreshLayout refreshLayout2;

    private ProductRecordAdapter recordAdapter;

    /**
     * Created lazily and reused, so the adapter's loading requests and the fragment's own calls
     * share one dialog.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * One-based page index; onRefresh sets it to 1 and onLoadMore increments it. For example, one
     * refresh then two load-mores query pages 1, 2 and 3, replacing the list and then appending
     * twice.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page from getFactoryRecordItems.
     */
    private final int PAGE_SIZE = 10;

    /**
     * 上一次刷新时间戳，毫秒
     */
    private long lastRefreshTime = 0;

    /**
     * 标记数据是否加载过
     */
    private boolean dataLoaded = false;

    /**
     * Shows the shared dialog on the child fragment manager, but only when the dialog is not
     * already added and the parent manager is not destroyed. Any exception from showing is printed
     * and swallowed, so callers carry on without a dialog.
     */
    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !getParentFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到创建鸡棚页面
     */
    private void startCreateChickenShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    private void dismissLoading() {
        // The isAdded check makes this a no-op when no dialog is showing, so it can be called
        // after a show that was skipped or failed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showMyShackDialog() {
        MyShackDialogFragment fragment = new MyShackDialogFragment();
        // Only a change that reports a removed shack reloads anything: the list through
        // autoRefresh and the summary directly. A false flag leaves both untouched.
        fragment.setListener(new MyShackDialogFragment.OnChangeListener() {
            @Override
            public void onChanged(boolean shackRemoved) {
                if (shackRemoved) {
                    if (refreshLayout2 != null) {
                        refreshLayout2.autoRefresh();
                    }
                    loadVerifyIndex();
                }
            }
        });
        if (!fragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            fragment.show(getChildFragmentManager(), "myShack");
        }
    }

    /**
     * 加载档口汇总数据
     */
    private void loadVerifyIndex() {

        // The query runs on the IO pool and onSuccess updates the views on the main thread; a null
        // result keeps whatever figures were shown before.
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean data) {
                if (data != null) {
                    totalAliveView.setText(data.getTotalAliveCount() + "只");

                    // Feed weight is rounded half-up to two decimals and printed without exponent
                    // notation, e.g. 3.456 becomes "3.46" and 2.5 becomes "2.50".
                    BigDecimal decimal = new BigDecimal(data.getTodayConsumeFeed());
                    consumptionView.setText(decimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");

                    eggCountView.setText(data.getTodayEggCount() + "只");
                    deadCountView.setText(data.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // The throwable is logged only when present, but the toast is shown on every
                // failure.
                if (t != null) {
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                }
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Runs on the main thread so it can touch views directly. Only three event types are handled,
     * and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(BusEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("ADD_NEW_CHICKEN_SHACK")) {
                loadVerifyIndex();
                if (refreshLayout2 != null) {
                    refreshLayout2.autoRefresh();
                }
            }
            else {
                // 修改一条养殖记录完成，重新加载。
                if (event.type.equals("UPDATE_RECORD_ITEM")) {
                    // The summary is reloaded only when the edited record is dated today. The
                    // visible row is then patched in place without reloading the list.
                    Object obj = event.data;
                    if (obj instanceof RefreshFormBean) {
                        RefreshFormBean refreshFormBean = (RefreshFormBean) obj;
                        if (refreshFormBean != null) {
                            if (refreshFormBean.getChickenBreedRecord() != null) {
                                if (refreshFormBean.getChickenBreedRecord().getRecordTime() != null) {
                                    if (TimeUtils.isToday(refreshFormBean.getChickenBreedRecord().getRecordTime().longValue())) {
                                        loadVerifyIndex();
                                    }
                                }
                            }
                        }

                        // Patching needs an on-screen row: a position of -1 means there is no row,
                        // and findViewByPosition returns null for positions scrolled off-screen.
                        // In those cases nothing is patched.
                        if (recordRecyclerView == null || refreshFormBean.getItemPosition() == -1) {
                            return;
                        }
                        if (recordRecyclerView.getLayoutManager() == null) {
                            return;
                        }
                        View itemView = recordRecyclerView.getLayoutManager().findViewByPosition(refreshFormBean.getItemPosition());
                        if (itemView == null) {
                            return;
                        }

                        RecyclerView.ViewHolder itemViewHolder = recordRecyclerView.getChildViewHolder(itemView);
                        if (itemViewHolder == null) {
                            return;
                        }

                        if (itemViewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                            // The item position locates the row, and the record position tells the
                            // adapter which record inside that row to replace.
                            recordAdapter.updateRecordRow((ProductRecordAdapter.RecordViewHolder) itemViewHolder,
                                    refreshFormBean.getRecordItemPosition(),
                                    refreshFormBean.getChickenBreedRecord());
                        }
                    }
                }
                else if (event.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                    // Unlike a record edit, the alive count is updated through the adapter by item
                    // position, so the row does not have to be on screen.
                    Object obj = event.data;
                    if (obj instanceof RefreshFormBean) {
                        RefreshFormBean refreshFormBean = (RefreshFormBean) obj;
                        if (recordRecyclerView == null || refreshFormBean.getItemPosition() == -1) {
                            return;
                        }
                        if (recordRecyclerView.getLayoutManager() == null) {
                            return;
                        }
                        if (recordRecyclerView.getAdapter() instanceof ProductRecordAdapter) {
                            ((ProductRecordAdapter) recordRecyclerView.getAdapter()).updateSurvivalCount(refreshFormBean.getItemPosition(), refreshFormBean.getAliveCount());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps a repeated onCreate from registering the same subscriber
        // twice.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Finds the views and wires up the list; layout inflation comes from getContentLayoutId.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events are delivered for the whole fragment
        // lifetime.
        if (EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only records the time. Later resumes reload the summary when the stored
        // time is no longer today, e.g. stored yesterday 23:50 and resumed at 00:10, then store
        // the new time. Within one day the stored time stays unchanged.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        }
        else {
            lastRefreshTime = System.currentTimeMillis();
        }

        // dataLoaded makes the initial load run only once per fragment instance, however often it
        // resumes.
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        loadInitialData();
    }

    public void loadInitialData() {
        // Shows the loading dialog and seeds default data in the background before anything is
        // read.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ChickenDatabaseHelper.getInstance().initDefaultData(getContext());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                loadVerifyIndex();
                // 加载记录列表
                if (refreshLayout2 != null) {
                    refreshLayout2.autoRefresh();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the list is still refreshed and the message is toasted, but the
                // summary is not loaded here.
                dismissLoading();
                if (refreshLayout2 != null) {
                    refreshLayout2.autoRefresh();
                }
                if (t != null) {
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @NonNullContext RefreshLayout httpApi) {
        // Advances the page before querying, so loadRecordList appends the next page.
        pageNumber++;
        loadRecordList();
    }

    @Override
    public void onRefresh(@NonNull @NonNullContext RefreshLayout httpApi) {
        // Resetting to 1 makes loadRecordList replace the whole list.
        pageNumber = 1;
        loadRecordList();
    }

    public void initViews() {
        addChickensView = (TextView) findViewById(R.id.tv_add_chickens);
        refreshLayout2 = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recordRecyclerView = (RecyclerView) findViewById(R.id.rv_content);

        totalAliveView = (TextView) findViewById(R.id.tv_total_alive);
        consumptionView = (TextView) findViewById(R.id.tv_consumption);
        eggCountView = (TextView) findViewById(R.id.tv_egg);
        deadCountView = (TextView) findViewById(R.id.tv_dead);

        myShackView = (TextView) findViewById(R.id.tv_my_shack);

        // Tapping the shack label opens the shack dialog, and tapping the add label opens the
        // shack creation screen.
        QfqFunctionUtil.setClickEvent(myShackView, () -> showMyShackDialog());
        QfqFunctionUtil.setClickEvent(addChickensView, () -> startCreateChickenShack());

        // 刷新监听
        refreshLayout2.setOnRefreshLoadMoreListener(this);

        // The adapter's loading requests are routed to this fragment's shared dialog.
        recordAdapter = new ProductRecordAdapter(getContext());
        recordAdapter.setListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void showLoading() {
                ProductionRecordsIndexFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                ProductionRecordsIndexFragment.this.dismissLoading();
            }
        });
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 20dp divider between rows.
        recordRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recordRecyclerView.setAdapter(recordAdapter);
    }

    public void finishRefreshing() {
        if (refreshLayout2 != null) {
            // Both indicators are stopped because either a refresh or a load-more may have started
            // this query.
            refreshLayout2.finishLoadMore();
            refreshLayout2.finishRefresh();
        }
    }

    public void loadRecordList() {
        // pageNumber is read twice, once in doInBackground for the query and again in onSuccess to
        // choose replace or append.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getFactoryRecordItems(pageNumber, PAGE_SIZE);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                finishRefreshing();
                if (recordAdapter == null) {
                    return;
                }
                // Page 1 replaces the adapter contents and any later page is appended; an empty
                // later page adds nothing.
                if (pageNumber == 1) {
                    recordAdapter.replaceItems(result);
                }
                else {
                    recordAdapter.appendItems(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Logs the error, stops both indicators and shows a generic toast; the current
                // list stays as it is.
                super.onFail(t);
                if (t != null) {
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                }
                finishRefreshing();
                ToastUtils.showShort("查询失败");
            }
        });
    }
}
