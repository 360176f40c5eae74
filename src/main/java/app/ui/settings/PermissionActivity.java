/*
 * Screen listing permission entries, each a title and a description, taken from a static list that
 * callers fill through setPermissions before the activity opens. onCreate prepares the page
 * through AdManager.openPage, sets a light status bar and wires the back button. It builds the
 * list only when entries exist; otherwise the layout stays as inflated. Tapping any row opens the
 * system app-details settings page for this package, with a toast if that fails.
 */
package app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.popup.base.OrientationFixActivity;

import java.util.List;

import app.reward.model.TitledText;
import app.core.sdk.AppResources;

import app.ads3.AdManager;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Static, so it outlives any single activity instance and must be set before onCreate runs;
     * null or empty skips list setup.
     */
    private static List<TitledText> permissionItems;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Raw List type; the adapter casts each element back to TitledText.
     */
    public static List getPermissions() {
        return permissionItems;
    }

    public static void setPermissions(List<TitledText> items) {
        permissionItems = items;
    }

    /**
     * Swaps the blank placeholder for the list and adds vertical dividers between rows.
     */
    private void setupList() {
        RecyclerView list = findViewById(AppResources.id.rv_list);
        list.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);

        list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        list.setAdapter(new PermissionAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.openPage(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(AppResources.layout.activity_qfq_permission);

        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClick);

        if (permissionItems != null && !permissionItems.isEmpty()) {
            setupList();
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        /**
         * Private constructor; only the enclosing activity creates adapters.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // Null-safe, so a cleared list shows zero rows instead of throwing.
            return getPermissions() == null ? 0 : getPermissions().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Reads the static list at bind time, so a later setPermissions call is what the
            // adapter shows on its next rebind.
            TitledText item = (TitledText) getPermissions().get(position);

            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            holder.itemView.setOnClickListener(v -> {
                try {
                    // In the blankj utility the true argument requests a new-task flag on the
                    // intent.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches rows itself; parent is passed
            // only for layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);

            return new PermissionViewHolder(view);
        }
    }

    /**
     * Looks up the title and description views once per row view so rebinding avoids repeated
     * findViewById calls.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView titleView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);

            this.titleView = (TextView) itemView.findViewById(AppResources.id.tv_title);
            this.descView = (TextView) itemView.findViewById(AppResources.id.tv_desc);
        }
    }
}
