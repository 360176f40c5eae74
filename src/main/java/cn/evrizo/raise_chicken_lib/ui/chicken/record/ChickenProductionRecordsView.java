/*
 * Builds a compound view from a layout with three tab radio buttons, a matching row of indicator
 * radio buttons, a content panel and a list. Every constructor funnels into the four-argument one.
 * It inflates the layout, binds views, sets up the list and then attaches the tab listener, in
 * that order because each step needs the views found before it. Checking a tab moves the
 * indicator, swaps the panel background between left, middle and right card shapes, and calls that
 * tab's hook. The list's built-in adapter reports ten rows.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class ChickenProductionRecordsView extends LinearLayout {
    private LinearLayout contentLayout;
    private RadioGroup tabGroup, tabLineGroup;
    private RecyclerView recyclerView;
    private List<ChickenBreedRecord> records;
    private int tabIndex;

    public ChickenProductionRecordsView(Context context) {
        this(context, null);
    }

    public ChickenProductionRecordsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChickenProductionRecordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChickenProductionRecordsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups in bindViews can find them.
        LayoutInflater.from(context).inflate(R.layout.view_chicken_production_records, this);
        bindViews();
        setupRecyclerView();
        // The listener is attached last because onTabChecked uses tabLineGroup and contentLayout,
        // which bindViews fills.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    }

    /**
     * Must run after inflation, since each lookup returns null before then.
     */
    public void bindViews() {
        contentLayout = findViewById(R.id.ll_content);
        tabGroup = findViewById(R.id.rg_tab);
        tabLineGroup = findViewById(R.id.rg_tab_line);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 1 inflates the title row and any other type inflates the info row,
                // both wrapped in InfoViewHolder. getItemViewType is not overridden, so every row
                // here arrives as type 0.
                if (viewType == 1) {
                    return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_title, parent, false));
                }
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                // The count is constant, so the list always shows ten rows.
                return 10;
            }
        });
    }

    private void onTab1Selected() {

    }

    private void onTab2Selected() {

    }

    private void onTab3Selected() {

    }

    /**
     * For example, checking the middle tab checks the second indicator, sets the plain card
     * background and calls onTab2Selected. An unmatched id changes nothing.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            tabLineGroup.check(R.id.rb_tab_line_1);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            onTab1Selected();
        } else if (checkedId == R.id.rb_tab_2) {
            tabLineGroup.check(R.id.rb_tab_line_2);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            onTab2Selected();
        } else if (checkedId == R.id.rb_tab_3) {
            tabLineGroup.check(R.id.rb_tab_line_3);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            onTab3Selected();
        }
    }

    /**
     * Holds the three text views of a row. A layout lacking one of these ids leaves that field
     * null.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        private TextView info1;
        private TextView info2;
        private TextView info3;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }
    }
}
