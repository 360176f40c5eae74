/*
 * Lets the user create a new chicken shack from a name, a chick count and a hide flag, and saves
 * it as a ChickenFactoryRecord through ChickenDatabaseHelper. initData wires the views, caps the
 * name input with NameLengthFilter(10) and runs a background query of all factory records behind
 * the loading dialog. A commit click runs validateInput on the main thread, then saveNewShack on
 * an IO thread. validateInput fills the shackName and chickenCount fields that saveNewShack reads,
 * so it must run first. After a visible shack is inserted, a RecordItemBean is posted as
 * ADD_NEW_CHICKEN_SHACK on the event bus and the screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import filter.NameLengthFilter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {

    private EditText shackNameInput;
    private EditText chickCountInput;
    private CheckBox hideShackCheckBox;
    private TextView commitView;

    /**
     * One dialog instance is created lazily in showLoading and reused for every later show and
     * dismiss.
     */
    private LoadingDialogFragment loadingDialog;
    /**
     * Trimmed name and count text, set by validateInput and read by saveNewShack; they stay null
     * until validation has run.
     */
    private String shackName;
    private String chickenCount;

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideShackCheckBox = findViewById(R.id.cb_hide_shack);
        commitView = findViewById(R.id.tv_commit);
        // The filter is built with the limit 10 and this activity; setFilters replaces any filters
        // declared in the layout.
        shackNameInput.setFilters(new InputFilter[]{
                new NameLengthFilter(
                        10,
                        CreateChickenShackActivity.this)
        });
        QfqFunctionUtil.setClickEvent(commitView, () -> {
            onCommitClick();
        });
        //采用多线程查询的方式
        showLoading();
        // The loading dialog shown just above is dismissed in both callbacks; on failure the
        // exception message is also logged and toasted.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getAllFactoryRecords();

            }

            //返回主线程更新ui
            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                dismissLoading();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public boolean shouldInitToolbar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    private void onCommitClick() {
        if (validateInput(true)) {
            saveNewShack();
        }
    }

    public void saveNewShack() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // Read on the IO thread; a checked box gives 1, otherwise 0, stored on the record
                // as a short.
                int isHide = hideShackCheckBox.isChecked() ? 1 : 0;
                //shackName 和选择复选框
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                // A count that Long.parseLong rejects throws here, which ends in onFail with the
                // failure toast instead of a crash.
                record.setSurvivalCount(Long.parseLong(chickenCount));

                record.setHide((short) isHide);
                record.setCreateTime(System.currentTimeMillis());
                // The returned row id is written back to the record and carried into the list bean
                // below.
                long factoryId = ChickenDatabaseHelper.getInstance().insertFactoryRecord(record);
                record.setId(factoryId);
                RecordItemBean bean = null;

                // Only a visible shack gets a bean; for a hidden one null is returned, so
                // onSuccess posts no event but still finishes the activity.
                if (isHide == 0) {
                    bean = new RecordItemBean();
                    bean.setFactoryId(factoryId);
                    // A null survival count is turned into 0 before unboxing.
                    bean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : (long) record.getSurvivalCount());
                    bean.setName(shackName);
                    bean.setHide(isHide != 0);
                    bean.setCreateTime(record.getCreateTime());
                }
                return bean;
            }

            @Override
            public void onSuccess(RecordItemBean newShackItemBean) {
                dismissLoading();
                if (newShackItemBean != null) {
                    // Receivers of ADD_NEW_CHICKEN_SHACK get the new shack's id, name, count, hide
                    // flag and creation time in one bean.
                    EventBusHolder.getInstance().post(new BusEvent("ADD_NEW_CHICKEN_SHACK", newShackItemBean));
                }
                CreateChickenShackActivity.this.finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // The dialog is dismissed but the activity stays open, so the user can correct the
                // input and commit again.
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("添加失败");
                }
            }
        });
    }

    /**
     * Checks in order: non-empty name, name not equal to any stored shack name, non-empty count,
     * then the count parsing as a long. Each failing check returns false and, when tips is true,
     * shows its toast. Example: input "A" while a stored record is named "A" fails with
     * shack_name_error_toast before the count is read.
     */
    public boolean validateInput(boolean tips) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        //加上判断是否已经为数据库中存在的数据如果存在就需要提示
        if (ChickenDatabaseHelper.getInstance().getAllFactoryRecords() != null) {
            for (ChickenFactoryRecord record : ChickenDatabaseHelper.getInstance().getAllFactoryRecords()) {
                if (null == record || StringUtils.isEmpty(record.getName())) {
                    continue;
                } else {
                    if (shackName.equals(record.getName())) {
                        if (tips) {
                            ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                        }
                        return false;
                    }
                }

            }
        }


        chickenCount = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickenCount)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // The numeric parse check, with its fixed error toast, runs only when tips is true.
        if (tips) {
            try {
                Long.parseLong(chickenCount);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Shows only when the dialog is not already added and the fragment manager is not
        // destroyed, so repeated calls don't add it twice.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }
}
