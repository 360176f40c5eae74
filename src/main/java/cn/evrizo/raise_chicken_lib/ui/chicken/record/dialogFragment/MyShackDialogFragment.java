/*
 * Shows a centered dialog that lists factory records from the local database in pages of ten and
 * saves back the ones the user changed. initView binds the views and starts the first load.
 * Pull-to-refresh resets page to 1 and load-more increments it; both call loadRecords, which
 * queries on an IO thread and then either replaces or appends the adapter's rows. Confirming
 * collects the rows flagged as changed. If there are any, saveRecords updates them in the
 * background, notifies the listener and dismisses; otherwise the dialog just closes. The page
 * field is shared between the paging callbacks and the background query, which reads it only when
 * the task runs.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.NonNullContext;
import annotation.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private OnChangeListener listener;

    private RecyclerView recyclerView;
    private TextView emptyView, confirmView;
    private MyShackAdapter adapter;
    /**
     * page is 1-based and goes straight to the database query with pageSize, so page 3 asks for
     * the third block of ten records.
     */
    private int page = 1, pageSize = 10;
    /**
     * Created lazily on the first confirm and reused afterwards; onConfirm clears it before
     * refilling it.
     */
    private List<ChickenFactoryRecord> changedRecords;

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrParams = window.getAttributes();
                attrParams.gravity = Gravity.CENTER;
                // Leaves 60dp of total horizontal margin, split evenly by the centered gravity: on
                // a 1080px screen at density 3 the width is 1080 - 180 = 900px.
                attrParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                attrParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A ColorDrawable with color 0 is fully transparent, so only the layout's own
                // background is drawn inside the dimmed window.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attrParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullContext View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onRefresh(@NonNull @NonNullContext RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess take the replace branch rather than the append branch.
        page = 1;
        loadRecords();
    }


    @Override
    public void onLoadMore(@NonNull @NonNullContext RefreshLayout refreshLayout) {
        page++;
        loadRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.smart_refresh);
        confirmView = rootView.findViewById(R.id.tv_sure);
        recyclerView = rootView.findViewById(R.id.rv_content);
        emptyView = rootView.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());
        // Load-more stays off until a query succeeds; onSuccess turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load runs with page still at its initial value of 1.
        loadRecords();
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirm);
    }


    private void onConfirm() {
        if (changedRecords == null) {
            changedRecords = new ArrayList<>();
        }
        // Clearing first stops rows collected by an earlier confirm, for example one whose save
        // failed, from being added twice.
        changedRecords.clear();
        if (adapter != null) {
            for (ChickenFactoryRecord factoryRecord : adapter.getFactories()) {
                if (factoryRecord.isChange()) {
                    changedRecords.add(factoryRecord);
                }
            }
            // When nothing is flagged, the dialog closes without touching the database or the
            // listener.
            if (changedRecords != null && changedRecords.size() > 0) {
                saveRecords();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }

    }


    private void saveRecords() {
        // The copy gives the background loop a fixed list, independent of later changes to
        // changedRecords.
        final List<ChickenFactoryRecord> records = new ArrayList<>(changedRecords);
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (changedRecords != null) {
                    for (ChickenFactoryRecord changedRecord : records) {
                        ChickenDatabaseHelper.getInstance().updateFactoryRecord(changedRecord);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object unused) {
                if (listener != null) {
                    // The listener is told only after every update has finished without throwing,
                    // and it is always passed true.
                    listener.onChanged(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog stays open, so the user can confirm again.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // page is read here, on the IO thread, at the moment the task runs rather than
                // when it is queued.
                return ChickenDatabaseHelper.getInstance().getFactoryRecordPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (result != null) {
                    for (ChickenFactoryRecord factoryRecord : result) {
                        // Clearing the flag marks freshly loaded rows as unchanged, so onConfirm
                        // saves only rows edited after this load.
                        factoryRecord.setChange(false);
                    }
                }
                refreshLayout.setEnableLoadMore(true);
                // The first page replaces the list and toggles the empty view. Later pages only
                // append: a second page of 4 rows adds 4, and an empty later page adds nothing and
                // leaves the visibility as it is.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.replaceFactories(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null && adapter != null) {
                        adapter.appendFactories(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
                // The failure toast is shown even when t is null; only the log line depends on it.
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Without a listener, a successful save still dismisses the dialog, but no one is notified.
     */
    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        void onChanged(boolean change);
    }
}
