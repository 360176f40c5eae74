/*
 * Builds a row of tab views, one per module, tracks which module is the current page, and restyles
 * tabs when the selection changes. setData inflates each tab through getOrCreateHolder, which
 * caches holders by position, and styles it through bindHolder. Clicks and selectTab both go
 * through switchTab, which deselects the old module, selects the new one, calls the listener and
 * clears that tab's dot and badge. Dots and badges are restored from WxDesc entries when the
 * window gains focus while no badge map exists yet. onMeasure fixes the bar's height to tabHeight.
 */
package ads.feed.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.sdk.R;

import app.util.ScreenUtils2;

import wechat.WeChatAppHolder;
import wechat.WxDesc;

import state.AppState;

import badge.TabBadge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {

    /**
     * Caches the child views found by id in one inflated tab, so rebinding never looks them up
     * again.
     */
    public static class TabViewHolder{
        public View rootView;
        public ImageView icon;
        public TextView title;
        public View content;
        public View dot;

        public TabViewHolder(View view) {
            rootView = view;
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.content);
            dot = view.findViewById(R.id.view_dot);
        }
    }

    /**
     * Keyed by tab position and never cleared, so a later setData reuses the view inflated earlier
     * for the same position, with the layout chosen at that time.
     */
    private final SparseArray<TabViewHolder> holders;
    private int tabHeight;
    /**
     * Starts empty rather than null, so getTabSize and the focus loop work before setData.
     */
    private List<IQfqModule> modules;
    private int curPageIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;
    private boolean largeTabs;
    /**
     * Starts true and only setData can turn it off; once false, new holders use the no-clip layout
     * and bindHolder applies the enlarged selected-tab sizes.
     */
    private boolean clipChildren;

    public TabLayout(Context context) {
        this(context,null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        clipChildren=true;
        // setData calls removeAllViews, so this inflated content only shows until tabs are added.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // largeTabs is still false here, so the height is 49dp until setData reads the real
        // setting.
        updateTabHeight();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int pos);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    // The tab bar always takes exactly tabHeight pixels.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing the EXACTLY mode bits onto the pixel size ignores whatever height the parent
        // offered.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restores each tab's dot and badge; the loop is bounded by both the holder count and the
        // module count.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < holders.size() && i < modules.size(); i++) {
                restoreBadge(i, holders.get(i));
            }
        }
    }

    public void setCurPosition(int pos) {
        switchTab(pos, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list keeps the tabs already shown.
        if (modules == null || modules.isEmpty()) {
            return;
        }
        largeTabs = WeChatAppHolder.getInstance().isLargeTabs();
        curPageIndex= WeChatAppHolder.getInstance().getDefaultTabIndex();
        // Recomputes the height after largeTabs is read, so the new height takes effect on the
        // next measure.
        updateTabHeight();
        this.modules = modules;
        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // A module may ask the bar to stop clipping its children and use its own background.
            if(clipChildren){
                // The check only runs while clipChildren is still true, so the first module that
                // asks wins and sets the bar background. Tabs from that index on use the no-clip
                // layout: with three modules and module 1 asking, tab 0 uses qfq_item_tab and tabs
                // 1 and 2 use the no-clip layout, unless they are protruding. The parent must be a
                // ViewGroup.
                Map<String,Object> map =modules.get(i).getConfig().getExt();
                if(map!=null){
                    Boolean b= (Boolean)map.get("clipChildren");
                    if(b!=null&&b==false){
                        clipChildren=false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(map.get("backgroundColor"))));
                    }
                }
            }
            // The default tab is told it is selected without a click, and it reports statistics
            // only while the app is in the foreground.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(),true,false);
                if (AppState.getInstance().isForeground()) module.statistics(false);
            }
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * state is a View visibility constant such as View.GONE; the call does nothing for a position
     * that has no holder.
     */
    public void setDotState(int pos, int state) {
        TabViewHolder holder = holders.get(pos);
        if (holder != null) {
            holder.dot.setVisibility(state);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public IQfqModule getModule(int index) {
        // Returns null for an out-of-range index instead of throwing.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    private SparseArray<TabBadge> badges;

    /**
     * Creates a badge only once per index, from this wxDesc's style and text, so later calls reuse
     * it even if they pass a different wxDesc. Hiding dismisses the badge and forgets it, so the
     * next show builds a new one.
     */
    public void updateBadge(int index, WxDesc wxDesc, boolean isShow) {
        TabViewHolder holder = holders.get(index);
        if (holder == null) return;
        if (badges == null) {
            badges = new SparseArray<>();
        }
        TabBadge badge = badges.get(index);
        if (badge == null) {
            badge = new TabBadge(getContext(), wxDesc.badgeStyle)
                    .setText(wxDesc.badgeText);
            badges.put(index, badge);
        }
        if (isShow) {
            badge.show(holder.rootView);
        } else {
            badge.dismiss();
            badges.remove(index);
        }
    }

    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) return null;
        // Returns the first module whose config name matches, skipping modules that have no
        // config.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) continue;
            if (name.equals(config.getName())) return module;
        }
        return null;
    }

    /**
     * Does nothing for an out-of-range position and appends the tab as the last child, so tabs
     * must be added in position order.
     */
    public void addTab(int pos) {
        TabViewHolder holder = getOrCreateHolder(pos);
        if (null != holder) {
            bindHolder(holder, pos);
            addView(holder.rootView);
        }
    }

    private TabViewHolder getOrCreateHolder(int pos) {
        if (pos < 0 || pos >= modules.size()) return null;
        QfqModuleConfig config = modules.get(pos).getConfig();
        TabViewHolder holder = holders.get(pos);
        if (holder == null) {
            View view;
            // The layout is chosen only when the holder is first created: protruding first, then
            // the clipped layout, otherwise the no-clip one.
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren){
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            }else{
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabViewHolder(view);
            holders.append(pos, holder);
        }
        return holder;
    }

    private void bindHolder(TabViewHolder holder, int pos) {
        if (pos < 0 || pos >= modules.size()) return;
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String url;
        // A showing module uses its selected image, or its normal image if none is set. The tint
        // applies only when there is no selected image: with useIconTint on, an empty selectedImg
        // and selectedColor "#FF0000", the normal icon is tinted red.
        if (module.isShowing()) {
            url = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(url)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(safeParseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            url = TextUtils.isEmpty(url) ? config.getNormalImg() : url;
            holder.title.setTextColor(safeParseColor(config.getSelectedColor()));
        } else {
            url = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(safeParseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(safeParseColor(config.getNormalColor()));
        }
        // In no-clip mode the selected tab grows to 66dp high with a 48x44dp icon and a 16sp
        // title; other tabs wrap their content with a 32dp square icon and a 12sp title.
        if(!clipChildren){
            ViewGroup.LayoutParams params=holder.rootView.getLayoutParams();
            ViewGroup.LayoutParams paramsIcon=holder.icon.getLayoutParams();
            if(module.isShowing()) {
                params.height= ScreenUtils2.dp2px(getContext(),66);
                holder.title.setTextSize(16);
                paramsIcon.width= ScreenUtils2.dp2px(getContext(),48);
                paramsIcon.height=ScreenUtils2.dp2px(getContext(),44);
            }else{
                params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12);
                paramsIcon.width= ScreenUtils2.dp2px(getContext(),32);
                paramsIcon.height=paramsIcon.width;
            }
            holder.rootView.setLayoutParams(params);
            holder.icon.setLayoutParams(paramsIcon);
        }
        QfqImageUtil.load(holder.icon, url, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and separate click targets on the icon and
        // the title; other tabs take clicks on the content view.
        if(config.isProtruding()) {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClicked(pos, v));
            holder.title.setOnClickListener(v -> onTitleClicked(pos, v));
        } else {
            if(clipChildren) {
                holder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClicked(pos, v));
        }

        holder.title.setText(config.getTitle());
    }

    private void onIconClicked(int pos, View view) {
        onTabClicked(pos);
    }

    private void onTitleClicked(int pos, View view) {
        onTabClicked(pos);
    }

    private void onContentClicked(int pos, View view) {
        onTabClicked(pos);
    }

    private void onTabClicked(int pos) {
        switchTab(pos, true);
    }

    /**
     * Returns transparent for an empty or unparseable string instead of throwing.
     */
    private int safeParseColor(String color) {
        if (TextUtils.isEmpty(color)) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            return Color.TRANSPARENT;
        }
    }

    public void selectTab(int position, boolean performClick) {
        switchTab(position, performClick);
    }

    private void switchTab(int pos, boolean performClick) {
        // pos must be a valid index, because modules.get is called before any check.
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        boolean isForeground= AppState.getInstance().isForeground();
        // Action 1 modules are only notified and never become the current page.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, performClick);
            if(performClick&&isForeground) module.statistics(true);
            return;
        }
        // Reselecting the current page does nothing and does not call the listener.
        if (curPageIndex == pos) return;
        // Each module is notified before its holder is rebound, so bindHolder's isShowing check
        // sees the state after that notification.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, performClick);
        if(null!=onTabSelectedListener) onTabSelectedListener.onTabSelected(pos);
        if(performClick&&isForeground) module.statistics(true);
        refreshTab(pos);
        // Updated after the listener runs, so a listener that calls getCurPageIndex still sees the
        // old page.
        curPageIndex = pos;
        updateTabDot(pos, config);
    }

    /**
     * Acts only for an enabled desc. It hides the dot and sets dotCount to -1 so restoreBadge will
     * not show it again, dismisses the badge, then stores the desc as JSON under the prefix plus
     * its key, or plus defaultKey when the key is empty.
     */
    private void updateTabDot(int pos, QfqModuleConfig config) {
        WxDesc wxDesc = WeChatAppHolder.getInstance().findDesc(config.getUrl(), config.getName());
        if (wxDesc != null && wxDesc.enabled) {
            if (wxDesc.dotCount >= 0) {
                setDotState(pos, View.GONE);
                wxDesc.dotCount = -1;
            }
            if (!TextUtils.isEmpty(wxDesc.badgeText)) {
                updateBadge(pos, wxDesc, false);
            }
            String key = TextUtils.isEmpty(wxDesc.key) ? wxDesc.defaultKey : wxDesc.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(wxDesc));
        }
    }

    private void refreshTab(int pos) {
        TabViewHolder holder = holders.get(pos);
        if (holder == null) return;
        bindHolder(holder, pos);
    }

    /**
     * Unlike updateTabDot, does not check enabled. The dot shows for any dotCount of 0 or more,
     * and the badge is shown 500 ms later through a runnable posted on the dot view.
     */
    private void restoreBadge(int pos, TabViewHolder holder) {
        QfqModuleConfig config = modules.get(pos).getConfig();
        final WxDesc wxDesc = WeChatAppHolder.getInstance().findDesc(config.getUrl(), config.getName());
        if (wxDesc == null) return;
        if (wxDesc.dotCount >= 0) {
            holder.dot.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(wxDesc.badgeText)) {
            holder.dot.postDelayed(() -> showBadgeNow(pos, wxDesc), 500);
        }
    }

    private void showBadgeNow(int pos, WxDesc wxDesc) {
        updateBadge(pos, wxDesc, true);
    }

    /**
     * Large tabs are 72dp high and normal tabs 49dp, converted to pixels for onMeasure.
     */
    private void updateTabHeight() {
        if (largeTabs) {
            tabHeight = ScreenUtils2.dp2px(getContext(), 72F);
        } else {
            tabHeight = ScreenUtils2.dp2px(getContext(), 49F);
        }
    }

}
