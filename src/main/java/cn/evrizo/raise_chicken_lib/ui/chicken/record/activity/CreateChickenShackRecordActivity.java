/*
 * Adds or edits one daily breeding record (alive, feed, egg and dead counts plus a hide flag) for
 * a shack, saved as a ChickenBreedRecord. initData reads the shack name, factoryId, an optional
 * existing record and two list positions from the Intent, then fills the form and date from that
 * record when one was passed. A commit click runs validateInput, which stores the trimmed field
 * texts, and then saveRecord, which inserts or updates the record on an IO thread and re-syncs the
 * shack's survival count. Two event-bus posts follow: UPDATE_FACTORY_ALIVE_COUNT from the
 * background task and UPDATE_RECORD_ITEM on success, after which the screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {

    /**
     * Positions in the caller's lists, passed back unchanged in RefreshFormBean; -1 when the
     * extras are missing.
     */
    private int recordItemPosition;
    private int itemPosition;
    /**
     * Set true in saveRecord once breedRecord has an id, and never reset afterwards.
     */
    private boolean isEditing;
    /**
     * Record passed as the "data" extra when editing. saveRecord replaces a null one with a new
     * instance and then fills and stores it in place.
     */
    private ChickenBreedRecord breedRecord;
    private TextView shackNameView;
    private TextView dateView;
    private TextView commitView;
    private EditText aliveCountInput;
    private EditText feedInput;

    /**
     * These texts are set by validateInput and parsed again by saveRecord, so validation must run
     * before each save.
     */
    private String feedAmountText;

    private EditText eggInput;
    private EditText deadCountInput;

    private CheckBox hideCheckBox;
    private String aliveCountText;
    private String eggCountText;
    private String deadCountText;
    private long recordTime;
    /**
     * -1 means no shack id came with the Intent; validateInput refuses to save in that case.
     */
    private long factoryId = -1;


    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        shackNameView = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        feedInput = findViewById(R.id.et_loss);
        eggInput = findViewById(R.id.et_egg);
        deadCountInput = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                shackNameView.setText("");
            } else {
                shackNameView.setText(factoryName);
            }
            // Missing extras leave factoryId and both positions at -1 and breedRecord null, which
            // selects add mode.
            factoryId = getIntent().getLongExtra("factoryId", -1);
            breedRecord = (ChickenBreedRecord) getIntent().getParcelableExtra("data");
            //角标
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // saveRecord stores this time in both add and edit modes. An edited record keeps its own
        // record time when it has one.
        recordTime = System.currentTimeMillis();
        //增加日期处理
        String strDate = TimeUtils.millis2String(recordTime, "yyyy/MM/dd");
        // Edit mode: each non-null stored value is copied into its input. If the record has no
        // record time, dateView stays blank and validateInput rejects the save with
        // date_empty_tips.
        if (breedRecord != null) {
            if (breedRecord.getRecordTime() != null) {
                //时间戳
                recordTime = breedRecord.getRecordTime();
                // Formatted with the pattern yyyy/MM/dd: four-digit year, then two-digit month and
                // day, separated by slashes.
                strDate = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                //转换给日期
                dateView.setText(strDate+ "");
            }
            if (breedRecord.getSurvivalCount() != null) {
                //显示存活数量
                aliveCountInput.setText("" + breedRecord.getSurvivalCount());
            }
            if (breedRecord.getFeedAmount() != null) {
                //显示饲料量
                feedInput.setText(breedRecord.getFeedAmount() + "");
            }
            if (breedRecord.getEggCount() != null) {
                //显示获得数量
                eggInput.setText(breedRecord.getEggCount() + "");
            }
            if (breedRecord.getDeadCount() != null) {
                //显示死亡数量
                deadCountInput.setText(breedRecord.getDeadCount() + "");
            }
            // A hide value of 1 checks the box; any other value leaves it unchecked.
            if (breedRecord.getHide() == 1) {
                //是否隐藏
                hideCheckBox.setChecked(true);
            }
        } else {
            dateView.setText(strDate+ "");
        }

        QfqFunctionUtil.setClickEvent(commitView, () -> {
            onCommitClick();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.today_record);
    }

    @Override
    public boolean shouldInitToolbar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    private void onCommitClick() {
        if (validateInput(true)) {
            saveRecord();

        }
    }

    /**
     * Checks shack name, date and the four inputs for non-empty text in that order, then parses
     * the four inputs, then requires a known factoryId. Every failure returns false; the
     * parse-failure toast is shown whether or not tips is set.
     */
    private boolean validateInput(boolean tips) {
        String shackName = shackNameView.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }
        String dateText = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(dateText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        feedAmountText = feedInput.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        eggCountText = eggInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        deadCountText = deadCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // Feed accepts decimals while the three counts must parse as a long. Example: feed "1.5"
        // passes, but egg "1.5" fails here.
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }
        if (factoryId == -1) {
            if (tips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }

    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                // The checkbox state is read on the IO thread.
                boolean checked = hideCheckBox.isChecked();
                //创建养殖记录实体对象
                //判断是否可以加载到对应的数据 有更新没有保存的
                if (breedRecord != null && breedRecord.getId() != null) {
                    isEditing = true;
                } else {
                    //进行初始化
                    breedRecord = new ChickenBreedRecord();
                }
                breedRecord.setFactoryId(factoryId);
                breedRecord.setRecordTime(recordTime);
                //设置存活
                breedRecord.setSurvivalCount(Long.parseLong(aliveCountText));
                //四舍五入保留两位小数
                double number = Double.parseDouble(feedAmountText);
                // new BigDecimal(double) keeps the exact binary value, which HALF_UP then rounds
                // to two places: 3.14159 becomes 3.14 and 1.236 becomes 1.24.
                BigDecimal bg = new BigDecimal(number);
                double finalNumber = bg.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).doubleValue();
                //设置饲料量
                breedRecord.setFeedAmount(finalNumber);
                breedRecord.setEggCount(Long.parseLong(eggCountText));
                breedRecord.setDeadCount(Long.parseLong(deadCountText));

                if (checked) {
                    breedRecord.setHide((short) 1);
                } else {
                    breedRecord.setHide((short) 0);
                }

                if (isEditing) {
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(breedRecord);
                } else {
                    // The new row id is stored on the record so the UPDATE_RECORD_ITEM receiver
                    // gets it.
                    long breedId = ChickenDatabaseHelper.getInstance().insertBreedRecord(breedRecord);
                    //获取验证id
                    breedRecord.setId(breedId);
                }

                // Called only after the write; the count it returns is posted with itemPosition
                // from this background thread, before onSuccess runs.
                long aliveCount = ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId);
                RefreshFormBean bean = new RefreshFormBean();
                bean.setItemPosition(itemPosition);
                bean.setAliveCount(aliveCount);
                // 通知更新养殖场存活数量
                EventBusHolder.getInstance().post(new BusEvent("UPDATE_FACTORY_ALIVE_COUNT", bean));
                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord chickenBreedRecord) {
                // Carries both list positions and the saved record so the receiver can update that
                // row.
                RefreshFormBean bean = new RefreshFormBean();
                bean.setItemPosition(itemPosition);
                bean.setRecordItemPosition(recordItemPosition);
                bean.setChickenBreedRecord(chickenBreedRecord);
                EventBusHolder.getInstance().post(new BusEvent("UPDATE_RECORD_ITEM", bean));
                CreateChickenShackRecordActivity.this.finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }
        });
    }
}
