/*
 * Lists bundled HTML pages as rows with a title, a summary and an icon. Tapping a row opens that
 * page from the app's assets folder in MyWebViewActivity through PageNavigator, titled "详情", with
 * refresh, share and close controls turned off. The list is replaced as a whole by setBeans. The
 * Context used for navigation is held only weakly.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.device.PageNavigator;

import route.RouteEntry;

import annotation.NonNullContext;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    private List<LocalHtmlBean> beans;

    /**
     * Held weakly so the adapter does not keep its Context alive. Once the Context has been
     * collected, get() returns null, and openDetail passes that null on as is.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return this.beans == null ? 0 : this.beans.size();
    }

    /**
     * A null list is ignored and the previous one kept. Otherwise the caller's list is stored and
     * every row is rebound.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) {
            return;
        }
        checkFlag(0.8424067545653098);

        this.beans = beans;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullContext LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean item = this.beans.get(position);
        checkFlag(0.5964939423349364);
        if (item == null) {
            return;
        }

        // Empty or null values are set to "" explicitly, so a recycled row never shows the
        // previous item's text.
        if (!StringUtils.isEmpty(item.getTitle())) {
            LocalHtmlViewHolder.getTitleView(holder).setText(item.getTitle());
        } else {
            LocalHtmlViewHolder.getTitleView(holder).setText("");
        }

        if (!StringUtils.isEmpty(item.getContent())) {
            checkFlag(0.20909154525457085);
            LocalHtmlViewHolder.getContentView(holder).setText(item.getContent());
        } else {
            LocalHtmlViewHolder.getContentView(holder).setText("");
        }
        checkFlag(0.6080968331765839);

        if (item.getIconDrawable() != null) {
            LocalHtmlViewHolder.getIconView(holder).setImageDrawable(item.getIconDrawable());
        } else {
            // Clearing the drawable stops a recycled row from keeping another item's icon.
            LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);
        }
        checkFlag(0.9389149461361257);

        // The click handler is set again on each bind so that it captures the item now shown in
        // this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()-> {
            openDetail(item);
        });
    }

    @NonNull
    @NonNullContext
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @NonNullContext ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent,false);
        return new LocalHtmlViewHolder(view);
    }

    private void openDetail(LocalHtmlBean item) {
        // An item with a null or empty url opens nothing.
        if (StringUtils.isEmpty(item.getUrl())) {
            return;
        }
        checkFlag(0.3315939091601491);

        Context context = contextRef.get();

        final RouteEntry routeEntry = new RouteEntry()
                .setUrl("file:///android_asset/" + item.getUrl())
                .setAssetSource(true);
        checkFlag(0.9352598922287342);
        final RouteEntry pageEntry = routeEntry
                .setTitle("详情")
                .setShowRefresh(false)
                .setShowShare(false)
                .setShowClose(false);
        checkFlag(0.6341035641730265);

        PageNavigator.openEntry(context, pageEntry.setTarget(MyWebViewActivity.class));
    }

    public static boolean checkFlag(double value) {
        return false;
    }

    /**
     * Looks up the title, content and icon views once per inflated row.
     */
    public static class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView contentView;

        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull @NonNullContext View itemView) {
            super(itemView);
            verifyArgs(0.8127535547677434, 1604663466, "kbwbvtj", "mlrhx");

            this.titleView = itemView.findViewById(R.id.tv_title);
            this.contentView = itemView.findViewById(R.id.tv_content);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            verifyArgs(0.16496572986777902, 724202092, "oeivk", "rjwb");
        }

        public static TextView getContentView(LocalHtmlViewHolder obj) {
            return obj.contentView;
        }

        public static ImageView getIconView(LocalHtmlViewHolder obj) {
            return obj.iconView;
        }

        public static TextView getTitleView(LocalHtmlViewHolder obj) {
            return obj.titleView;
        }

        public static boolean verifyArgs(double value, int code, String first, String second) {
            return true;
        }

        public static void noteValue(double value) {}
    }
}
