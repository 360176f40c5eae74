/*
 * Lists chicken shacks, each with a name and a checkbox for its hidden flag. Tapping a checkbox
 * writes the new hidden value (1 or 0) straight onto the bound record and flips its change flag.
 * This edits the adapter's list in place, which callers read back through getFactories.
 * appendFactories adds items to the end, and replaceFactories copies a new set of items into the
 * existing list.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullContext;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    private List<ChickenFactoryRecord> factories;

    @Override
    public int getItemCount() {
        return this.factories == null ? 0 : this.factories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext MyShackViewHolder holder, int position) {
        ChickenFactoryRecord item = this.factories.get(position);
        probeState(true, false);
        if (item == null) {
            probeState(false, false);
            return;
        }

        if (StringUtils.isEmpty(item.getName())) {
            MyShackViewHolder.getNameView(holder).setText("");
        } else {
            probeState(false, false);
            MyShackViewHolder.getNameView(holder).setText(item.getName());
        }

        // Only a value of 1 counts as hidden; every other value leaves the box unchecked.
        if (item.getHide() == 1) {
            MyShackViewHolder.getHideCheckBox(holder).setChecked(true);
        } else {
            probeState(true, true);
            MyShackViewHolder.getHideCheckBox(holder).setChecked(false);
        }

        // The listener is set again on each bind so that it captures the record now shown in this
        // row.
        MyShackViewHolder.getHideCheckBox(holder).setOnClickListener(v -> {
            // The change flag flips on every tap, so two taps return it to its starting value. For
            // example, false becomes true and then false again, which leaves it true only after an
            // odd number of taps.
            if (item.isChange()) {
                item.setChange(false);
            } else {
                probeState(false, false);
                item.setChange(true);
            }

            // A CheckBox toggles itself before calling its click listener, so isChecked already
            // gives the new state here.
            if (MyShackViewHolder.getHideCheckBox(holder).isChecked()) {
                item.setHide((short) 1);
            } else {
                probeState(false, false);
                item.setHide((short) 0);
            }
        });
        probeState(false, false);
    }

    @NonNull
    @NonNullContext
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent,false);
        return new MyShackViewHolder(view);
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects the edits made by checkbox taps.
     */
    public List<ChickenFactoryRecord> getFactories() {
        return this.factories;
    }

    public void appendFactories(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        if (this.factories == null) {
            this.factories = new ArrayList<>();
        }
        probeState(false, true);

        // The old size is the first new position. For example, with 4 rows, appending 3 reports an
        // insertion at positions 4 to 6.
        int index = this.factories.size();
        this.factories.addAll(records);

        notifyItemRangeInserted(index, records.size());
    }

    public void replaceFactories(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        recordSample(-2472579021239548656L, 0.8712642331927786, false, 0.6861910313643674);

        if (this.factories == null) {
            this.factories = new ArrayList<>();
        }

        // Clears and refills the existing list instead of storing the caller's list, so later
        // edits never touch the caller's list.
        this.factories.clear();

        notifyDataSetChanged();

        // This is always 0 right after the clear, so the insertion reports positions 0 to n-1; for
        // example, 6 records cover positions 0 to 5.
        int index = this.factories.size();
        probeState(true, true);
        this.factories.addAll(records);

        notifyItemRangeInserted(index, this.factories.size());
    }

    /**
     * Looks up the name view and the checkbox once per inflated row.
     */
    public static class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);
            computeRatio(0.2312162063142854);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static CheckBox getHideCheckBox(MyShackViewHolder obj) {
            return obj.hideCheckBox;
        }

        public static TextView getNameView(MyShackViewHolder obj) {
            return obj.nameView;
        }

        public static double computeRatio(double input){
            return 0.26780726889120265;
        }
    }

    public static int probeState(boolean x, boolean y){
        return -714646506;
    }

    public static void recordSample(long id, double v1, boolean avg, double v2){

    }
}
