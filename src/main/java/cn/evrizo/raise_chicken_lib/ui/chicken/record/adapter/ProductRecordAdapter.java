/*
 * A RecyclerView adapter that shows one card per RecordItemBean, with the card's title, survival
 * count, a three-tab header and a nested list of ChickenBreedRecord rows shown through
 * FormItemAdapter. Tapping a card's record text finds today's record, either in the card's own
 * list or through ChickenDatabaseHelper on an IO thread, and opens
 * CreateChickenShackRecordActivity with it. updateRecordRow merges an edited, hidden or new record
 * back into a card's list in place, keeping it newest-first and no longer than ten rows.
 * Survival-count changes go through a partial bind keyed by a string payload, so only that text is
 * redrawn.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullContext;

import chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    /**
     * Used to read string resources, build layout managers and decorations, and start the editor
     * activity.
     */
    private Context context;
    /**
     * Stays null until addItemAtTop, appendItems or replaceItems first runs; getItemCount treats
     * null as zero cards.
     */
    private List<RecordItemBean> recordItems;
    /**
     * Lets the host show a progress indicator while the editor lookup or the refill query in
     * updateRecordRow runs.
     */
    public static interface LoadingListener {
        void showLoading();
        void hideLoading();
    }
    /**
     * May be null; every call through it is guarded, so loading callbacks are simply skipped when
     * no listener is set.
     */
    private LoadingListener loadingListener;

    //当天的记录及其在列表中的下标
    private ChickenBreedRecord todayRecord;
    /**
     * Index of todayRecord in the card's record list, or -1 when the list has no record dated
     * today; it is sent to the editor as recordItemPosition.
     */
    private int selectedRecordIndex;

    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Finds the record dated today for this card and opens the editor with it; itemPosition is the
     * card's adapter position at click time.
     */
    private void openRecordEditor(RecordItemBean item, int itemPosition) {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        long currentTime = System.currentTimeMillis();
        // Dates are compared as formatted "yyyy/MM/dd" strings, so any time of day within the same
        // calendar date matches.
        String today = TimeUtils.millis2String(currentTime, "yyyy/MM/dd");

        // Reset on every call so a match from a previously opened card is not carried over.
        todayRecord = null;
        selectedRecordIndex = -1;
        if (item.getRecordList() != null) {
            for (int i = 0; i < item.getRecordList().size(); i++) {
                ChickenBreedRecord record = item.getRecordList().get(i);
                // Records with a null record time are skipped; the first record that matches stops
                // the search.
                if (record != null && record.getRecordTime() != null && today.equals(TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd"))) {
                    todayRecord = record;
                    selectedRecordIndex = i;
                    break;
                }
            }
        }
        // With no match in memory, the database is asked for this factory's record on today's
        // date. The stored index stays -1, so the editor gets -1 as recordItemPosition.
        if (selectedRecordIndex == -1) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {

                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    ChickenDatabaseHelper db = ChickenDatabaseHelper.getInstance();
                    // Parsing the formatted date back gives the millis at the start of today,
                    // which is the key passed to the query.
                    return db.getBreedRecordOnDate(item.getFactoryId(), TimeUtils.string2Millis(today, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    // Loading is hidden before the activity starts, on the main thread where
                    // ThreadUtils delivers onSuccess.
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }

                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", item.getFactoryId());
                    intent.putExtra("factoryName", item.getName());
                    intent.putExtra("data", result);
                    intent.putExtra("itemPosition", itemPosition);
                    intent.putExtra("recordItemPosition", selectedRecordIndex);
                    context.startActivity(intent);
                }
                @Override
                public void onFail(Throwable throwable) {
                    // A failed query shows a short toast and does not open the editor.
                    ToastUtils.showShort("查询出错");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // The in-memory match is used directly, with no database call, and loading is hidden
            // right after the activity is started.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", item.getFactoryId());
            intent.putExtra("factoryName", item.getName());
            intent.putExtra("data", todayRecord);
            intent.putExtra("itemPosition", itemPosition);
            intent.putExtra("recordItemPosition", selectedRecordIndex);
            context.startActivity(intent);

            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    /**
     * Maps the checked radio id to tab 0, 1 or 2 and stores it on the bean so a later bind
     * restores the same tab. It then updates the header and tells the nested FormItemAdapter which
     * record type to show. An unknown id leaves the stored tab unchanged, but that tab is still
     * pushed to the nested adapter.
     */
    private void onTabChecked(RecordItemBean data, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            data.setTabPosition(0);
            updateTabSelection(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            data.setTabPosition(1);
            updateTabSelection(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            data.setTabPosition(2);
            updateTabSelection(holder, 2);
        }

        // The nested adapter is replaced on every bind, so it is read from the view at the time of
        // the check, not cached.
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            FormItemAdapter formItemAdapter = (FormItemAdapter) holder.contentList.getAdapter();
            formItemAdapter.setRecordType(data.getTabPosition());
        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);

            this.recordText = itemView.findViewById(R.id.tv_record);
            this.shackNameText = itemView.findViewById(R.id.tv_shack_name);
            this.aliveText = itemView.findViewById(R.id.tv_alive);
            this.tabGroup = itemView.findViewById(R.id.rg_tab);
            this.tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            this.row1Text = itemView.findViewById(R.id.tv_row1);
            this.row2Text = itemView.findViewById(R.id.tv_row2);
            this.row3Text = itemView.findViewById(R.id.tv_row3);
            this.contentList = itemView.findViewById(R.id.rv_content);
            this.contentLayout = itemView.findViewById(R.id.ll_content);
            this.emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    @NonNull
    @NonNullContext
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext RecordViewHolder holder, int position, @NonNull @NonNullContext List<Object> payloads) {
        // No payload means a full rebind, which super routes to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean item = recordItems.get(position);

            // Several notifications may be merged into one payload list. Only String payloads
            // equal to the text sent by updateSurvivalCount refresh the survival count; any other
            // payload leaves the card unchanged.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String data = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(data) && data.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext RecordViewHolder holder, int position) {
        RecordItemBean item = recordItems.get(position);
        // A null entry is skipped and none of the holder's views are touched.
        if (item == null) return;

        // A card with factory id 1 uses its name only when it equals the reference_template
        // string, and then adds a fixed suffix; otherwise the title is blank. Every other card
        // shows its name as is.
        if (item.getFactoryId() == 1L) {
            if (!StringUtils.isEmpty(item.getName()) && item.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), item.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + item.getName()));
        }
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
        // Set before check() below so programmatic checking also runs onTabChecked. It is replaced
        // on each bind so a recycled holder acts on its current item.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(item, holder, group, checkedId));
        // tabLineGroup only mirrors the tab state through updateTabSelection, so its changes need
        // no handling.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //不响应选中变化
        });
        // Any stored tab other than 1 or 2, including 0, selects the first tab. RadioGroup.check
        // does not call the listener when that id is already checked, so a recycled holder then
        // keeps the header set for the same tab before.
        switch (item.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
        }

        // A null or empty record list shows the empty view instead of the nested list.
        if (item.getRecordList() != null && item.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        // Holders are recycled, so the divider is added only the first time; otherwise each rebind
        // would stack another divider.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A fresh nested adapter is made per bind and loaded with the current tab type and this
        // card's record list.
        FormItemAdapter formItemAdapter = new FormItemAdapter();
        formItemAdapter.replaceRecords(item.getTabPosition(), item.getRecordList());
        holder.contentList.setAdapter(formItemAdapter);
        // The click reads the holder's current adapter position and passes it to the editor as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
            openRecordEditor(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero before any list has been set, so RecyclerView asks for no holders.
        return recordItems == null ? 0 : recordItems.size();
    }

    /**
     * Null items are ignored; the backing list is created on first use.
     */
    public void addItemAtTop(RecordItemBean item) {
        if (item == null) return;

        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        // Inserting at index 0 shifts every existing card down by one. Click handlers read the
        // current adapter position, so they follow the shift.
        recordItems.add(0, item);
        notifyItemInserted(0);
    }

    /**
     * New cards go after the existing ones. For example, with 3 cards and 2 appended, the range
     * notified is start 3, count 2. A null list is ignored.
     */
    public void appendItems(List<RecordItemBean> items) {
        if (items == null) return;

        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }

        int start = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * itemPosition must be a valid card index. The payload string must match the one checked in
     * the three-argument onBindViewHolder, so only the survival text is redrawn. Nothing happens
     * while no list exists.
     */
    public void updateSurvivalCount(int itemPosition, long survivalCount) {
        if (recordItems != null) {
            recordItems.get(itemPosition).setSurvivalCount(survivalCount);
            notifyItemChanged(itemPosition, "更新存栏量");
        }
    }

    /**
     * Clears and notifies first, so a null argument still leaves the adapter empty.
     */
    public void replaceItems(List<RecordItemBean> items) {
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.clear();
        notifyDataSetChanged();
        if (items == null) return;

        // After clear() the start is always 0. For example, 4 new cards give an inserted range
        // with start 0 and count 4.
        int start = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(start, recordItems.size());
    }

    /**
     * Syncs the underline group, card background and column header texts to tab 0, 1 or 2; any
     * other value changes nothing. row1Text is never changed here. The third tab hides the third
     * column header.
     */
    public void updateTabSelection(RecordViewHolder holder, int position) {
        if (position == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (position == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (position == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    /**
     * Replaces any earlier listener; passing null turns loading callbacks off.
     */
    public void setListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    /**
     * Applies one record change to the card shown by viewHolder, whose card is found through its
     * current adapter position. rowPosition is the record's row, or -1 for a record not yet in the
     * list. A hide flag of 1 means the record leaves the list. Calls with a null holder or record
     * do nothing.
     */
    public void updateRecordRow(RecordViewHolder viewHolder, int rowPosition, ChickenBreedRecord record) {
        if (viewHolder == null) return;
        if (record == null) return;
        // A visible record shows the list before the row is merged, since the card may have been
        // showing its empty view.
        if (record.getHide() == 0) {
            viewHolder.contentList.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
        }

        if (recordItems != null) {
            List<ChickenBreedRecord> breedRecordList = recordItems.get(viewHolder.getAdapterPosition()).getRecordList();
            // A card with no list gets a new empty one attached to its bean, so later rows land in
            // the bean's data.
            if (breedRecordList == null) {
                breedRecordList = new ArrayList<>();
                recordItems.get(viewHolder.getAdapterPosition()).setRecordList(breedRecordList);
            }
            if (rowPosition != -1) {
                if (record.getHide() == 1) {
                    if (viewHolder.contentList.getAdapter() != null) {
                        // The row is removed from the data only when a nested adapter exists,
                        // keeping data and adapter in step. When the last row goes, the card
                        // switches to its empty view.
                        breedRecordList.remove(rowPosition);
                        viewHolder.contentList.getAdapter().notifyItemRemoved(rowPosition);
                        if (breedRecordList.isEmpty()) {
                            viewHolder.contentList.setVisibility(View.GONE);
                            viewHolder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    // A size of 9 after removal means the card held ten rows, the cap kept by the
                    // insert branch below. A query then tries to refill the tenth row.
                    if (breedRecordList.size() == 9) {
                        RecordItemBean item = recordItems.get(viewHolder.getAdapterPosition());
                        if (item != null) {
                            if (loadingListener != null) {
                                loadingListener.showLoading();
                            }

                            ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                                @Override
                                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                    ChickenDatabaseHelper db = ChickenDatabaseHelper.getInstance();
                                    return db.getRecentBreedRecords(item.getFactoryId());
                                }

                                @Override
                                public void onSuccess(List<ChickenBreedRecord> result) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }

                                    // Only when the query returns more records than the card now
                                    // holds is the last entry of the result appended. For example,
                                    // with 9 rows left and 10 returned, result index 9 is added as
                                    // row 9.
                                    if (result != null && item.getRecordList().size() < result.size()) {
                                        List<ChickenBreedRecord> breedRecordList = recordItems.get(viewHolder.getAdapterPosition()).getRecordList();
                                        breedRecordList.add(result.get(result.size() - 1));
                                        viewHolder.contentList.getAdapter().notifyItemInserted(breedRecordList.size() - 1);
                                    }
                                }
                                @Override
                                public void onFail(Throwable throwable) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                } else if (rowPosition >= 0) {
                    if (viewHolder.contentList.getAdapter() != null) {
                        // An edited record replaces the row at the same index, without re-sorting.
                        recordItems.get(viewHolder.getAdapterPosition()).getRecordList().set(rowPosition, record);
                        viewHolder.contentList.getAdapter().notifyItemChanged(rowPosition);
                    }
                }
            } else {
                // A new record that is already hidden is not added.
                if (record.getHide() == 1) return;
                int recordSize = breedRecordList.size();
                if (recordSize > 0) {
                    // The list is kept newest-first, so index 0 holds the latest time and the last
                    // index holds the earliest.
                    Long latestRecordTime = breedRecordList.get(0).getRecordTime();
                    Long earliestRecordTime = breedRecordList.get(recordSize - 1).getRecordTime();
                    // At ten or more rows, the count is kept the same. For example, with times 100
                    // down to 91 and a new time of 105, row 91 is dropped and 105 is inserted at
                    // the top. A time at or before the earliest row is not added.
                    if (recordSize >= 10) {
                        if (record.getRecordTime() > latestRecordTime) {
                            if (viewHolder.contentList.getAdapter() != null) {
                                breedRecordList.remove(recordSize - 1);
                                viewHolder.contentList.getAdapter().notifyItemRemoved(recordSize - 1);
                                breedRecordList.add(0, record);
                                viewHolder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (record.getRecordTime() > earliestRecordTime) {
                            int position = -1;
                            for (int i = 0; i < breedRecordList.size(); i++) {
                                ChickenBreedRecord tempBreedRecord = breedRecordList.get(i);
                                if (record.getRecordTime() > tempBreedRecord.getRecordTime()) {
                                    position = i;
                                    break;
                                }
                            }

                            if (position != -1) {
                                if (viewHolder.contentList.getAdapter() != null) {
                                    breedRecordList.add(position, record);
                                    viewHolder.contentList.getAdapter().notifyItemInserted(position);
                                    int lastIndex = breedRecordList.size() - 1;
                                    breedRecordList.remove(lastIndex);
                                    viewHolder.contentList.getAdapter().notifyItemRemoved(lastIndex);
                                }
                            }
                        }
                    } else {
                        // Below ten rows nothing is dropped. Newer records go to the top,
                        // in-between ones before the first older row, and the rest at the end.
                        if (record.getRecordTime() > latestRecordTime) {
                            if (viewHolder.contentList.getAdapter() != null) {
                                breedRecordList.add(0, record);
                                viewHolder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (record.getRecordTime() > earliestRecordTime) {
                            int position = -1;
                            for (int i = 0; i < breedRecordList.size(); i++) {
                                ChickenBreedRecord tempBreedRecord = breedRecordList.get(i);
                                if (record.getRecordTime() > tempBreedRecord.getRecordTime()) {
                                    position = i;
                                    break;
                                }
                            }

                            if (position != -1) {
                                if (viewHolder.contentList.getAdapter() != null) {
                                    breedRecordList.add(position, record);
                                    viewHolder.contentList.getAdapter().notifyItemInserted(position);
                                }
                            }
                        } else {
                            // Reached when the time is not after the earliest row, so equal times
                            // are also appended at the end.
                            if (viewHolder.contentList.getAdapter() != null) {
                                breedRecordList.add(record);
                                viewHolder.contentList.getAdapter().notifyItemInserted(breedRecordList.size() - 1);
                            }
                        }
                    }
                } else {
                    // In an empty list, the first record goes in and the nested adapter is
                    // reloaded with the card's current tab rather than notified row by row.
                    if (viewHolder.contentList.getAdapter() != null && viewHolder.contentList.getAdapter() instanceof FormItemAdapter) {
                        breedRecordList.add(0, record);
                        FormItemAdapter itemAdapter = (FormItemAdapter) viewHolder.contentList.getAdapter();
                        itemAdapter.replaceRecords(recordItems.get(viewHolder.getAdapterPosition()).getTabPosition(), breedRecordList);
                    }
                }
            }
        }
    }
}
