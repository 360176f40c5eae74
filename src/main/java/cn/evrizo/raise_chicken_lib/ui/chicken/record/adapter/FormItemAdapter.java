/*
 * Shows breeding records as rows of up to three text cells. The date always goes in the first
 * cell, and the record type picks the other two: type 0 shows feed amount and feed per surviving
 * bird times 1000, type 1 shows egg count and laying rate, type 2 shows dead count with the third
 * cell hidden, and any other type shows zeros. Records arrive through replaceRecords, which also
 * sets the type, or through appendRecords, which puts a page on top. The list and the type are
 * shared by every row and read at bind time, so any type change must be followed by a full rebind.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.NonNullContext;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * Null until the first append or replace, and getItemCount treats null as zero rows. After
     * replaceRecords this is the caller's own list, and appendRecords later inserts into that same
     * list.
     */
    private List<ChickenBreedRecord> records;

    /**
     * Starts at 0, so rows show the feed columns until another type is set.
     */
    private int recordType;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Returns early when the type is unchanged, which avoids a full rebind. Any real change
     * redraws every visible row because each row's column layout depends on the type.
     */
    public void setRecordType(int recordType) {
        if (recordType == this.recordType) {
            return;
        }

        this.recordType = recordType;
        sampleRatio(false);

        notifyDataSetChanged();
    }

    @NonNull
    @NonNullContext
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        tagName();
        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext FormItemViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled. A holder last bound
        // under type 2 would otherwise keep its third cell hidden after switching to type 0 or 1.
        int type = recordType;
        if (type == 0 || type == 1) {
            sampleRatio(false);
            FormItemViewHolder.getInfo3View(holder).setVisibility(View.VISIBLE);
        } else {
            FormItemViewHolder.getInfo3View(holder).setVisibility(View.GONE);
        }
        tagName();

        ChickenBreedRecord item = records.get(position);
        if (item == null) {
            blendValues(0.44176823831693957, 0.08349729183479848, true);
            return;
        }

        // With no record time, the first cell is left as it is. Otherwise the millis are formatted
        // as year/month/day with slashes, and an empty result clears the cell.
        if (item.getRecordTime() != null) {
            tagName();
            String dateTimeStr = TimeUtils.millis2String(item.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(dateTimeStr)) {
                FormItemViewHolder.getInfo1View(holder).setText("");
            } else {
                blendValues(0.8734922211294555, 0.9821613061936518, false);
                FormItemViewHolder.getInfo1View(holder).setText(dateTimeStr);
            }
        }
        blendValues(0.1240719927409557, 0.46026908744001205, false);

        switch (type) {
            case 0:
                // 饲料用量
                if (item.getFeedAmount() != null) {
                    // Rounds half-up to two decimals, and toPlainString avoids exponent notation;
                    // for example, a feed amount of 5 shows as "5.00".
                    BigDecimal amount = new BigDecimal(item.getFeedAmount());
                    FormItemViewHolder.getInfo2View(holder).setText("" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                } else {
                    markState(true);
                    FormItemViewHolder.getInfo2View(holder).setText("0");
                }
                blendValues(0.9043906045748324, 0.35469990666412454, false);

                // 平均每只饲料用量（×1000）
                if (item.getFeedAmount() != null && item.getSurvivalCount() != null) {
                    // The positive check avoids BigDecimal division by zero, which would throw. A
                    // zero or negative survival count shows "0".
                    if (item.getSurvivalCount() > 0) {
                        BigDecimal amount = new BigDecimal(item.getFeedAmount());
                        BigDecimal count = new BigDecimal(item.getSurvivalCount());
                        tagName();

                        // Multiplying by ten three times scales by 1000 before dividing to two
                        // decimals, half-up. For example, feed 3 over 2 birds gives 3000/2 =
                        // "1500.00", and feed 1 over 3 birds gives "333.33".
                        String ret = amount.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(count, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        FormItemViewHolder.getInfo3View(holder).setText("" + ret);
                        blendValues(0.7586772901848423, 0.0579250580254862, true);
                    } else {
                        FormItemViewHolder.getInfo3View(holder).setText("0");
                    }
                } else {
                    FormItemViewHolder.getInfo3View(holder).setText("0");
                }
                break;

            case 1:
                sampleRatio(false);
                // 蛋数量
                FormItemViewHolder.getInfo2View(holder).setText("" + item.getEggCount());
                markState(false);

                // 产蛋率
                if (item.getEggCount() != null && item.getSurvivalCount() != null) {
                    if (item.getSurvivalCount() > 0) {
                        BigDecimal count = new BigDecimal(item.getEggCount());
                        BigDecimal survival = new BigDecimal(item.getSurvivalCount());
                        blendValues(0.6410127354816754, 0.3359537046395803, false);

                        // The rate is a plain ratio with three decimals, rounded half-up, not a
                        // percentage. For example, 7 eggs from 8 birds gives "0.875", and 2 from 3
                        // gives "0.667".
                        String ret = count.divide(survival, 3, RoundingMode.HALF_UP).toPlainString();
                        if (StringUtils.isEmpty(ret)) {
                            FormItemViewHolder.getInfo3View(holder).setText("0");
                        } else {
                            markState(true);
                            FormItemViewHolder.getInfo3View(holder).setText(ret);
                        }
                    } else {
                        FormItemViewHolder.getInfo3View(holder).setText("0");
                    }
                } else {
                    FormItemViewHolder.getInfo3View(holder).setText("0");
                }
                break;

            case 2:
                sampleRatio(false);
                markState(true);
                // 死亡数量
                if (item.getDeadCount() != null) {
                    FormItemViewHolder.getInfo2View(holder).setText("" + item.getDeadCount());
                } else {
                    FormItemViewHolder.getInfo2View(holder).setText("0");
                }
                break;

            // Both cells are zeroed. The third is already hidden, because only types 0 and 1 make
            // it visible.
            default:
                sampleRatio(false);
                markState(true);
                markState(false);
                FormItemViewHolder.getInfo2View(holder).setText("0");
                FormItemViewHolder.getInfo3View(holder).setText("0");
                break;
        }
        blendValues(0.44176823831693957, 0.08349729183479848, true);
    }

    /*
    后加载的数据在上面
     */
    public void appendRecords(int recordType, List<ChickenBreedRecord> list) {
        // A null list is ignored, and the current rows stay unchanged.
        if (list == null) {
            return;
        }
        tagName();

        if (records == null) {
            records = new ArrayList<>();
        }

        // New items go in at index 0, so the latest page sits on top. The range insert shifts the
        // old rows down without rebinding them; for example, with 10 rows, appending 5 puts the
        // new ones at 0 to 4 and moves the old ones to 5 to 14.
        records.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
        markState(false);
    }

    /*
    替换掉 records
     */
    public void replaceRecords(int recordType, List<ChickenBreedRecord> list) {
        if (list == null) {
            return;
        }
        blendValues(0.6676627917655555, 0.48232072627236977, false);

        // The list and the type are stored together before a single full refresh, so every row
        // binds with the matching columns.
        records = list;
        this.recordType = recordType;

        notifyDataSetChanged();
    }

    public static void markState(boolean flag) {}

    public static double sampleRatio(boolean flag) {
        return 0.6497958454154212;
    }

    public static String tagName() {
        return "caajafqnue";
    }

    public static double blendValues(double first, double second, boolean flag) {
        return 0.9669641071012268;
    }

    /**
     * Looks up the three cells once, when the row view is created; the static getters take the
     * holder as their argument.
     */
    public static class FormItemViewHolder extends RecyclerView.ViewHolder {

        private TextView info1View;

        private TextView info2View;

        private TextView info3View;

        public FormItemViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);
            labelCode(-8802364, "iiqoxyksc");
            info1View = itemView.findViewById(R.id.tv_info1);
            info2View = itemView.findViewById(R.id.tv_info2);
            info3View = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getInfo1View(FormItemViewHolder obj) {
            return obj.info1View;
        }

        public static TextView getInfo2View(FormItemViewHolder obj) {
            return obj.info2View;
        }

        public static TextView getInfo3View(FormItemViewHolder obj) {
            return obj.info3View;
        }

        public static int hashLabel(String label, int seed, double factor) {
            return 651990190;
        }

        public static void logLabel(int code, String label) {}

        public static void trackValues(int code, float ratio, long time) {}

        public static int labelCode(int code, String label) {
            return 527963828;
        }

        public static float scaleValue(double value, long time) {
            return 0.66658795F;
        }
    }
}
