/*
 * Wraps a bottom TabLayout inflated from a fixed layout and exposes its page and module queries to
 * callers. init must run before the other calls return data: it initialises the module holder
 * singleton and hands its module list to the tabs. Most methods pass straight through to the tab
 * view, while findPositionByUrl and getTmpPosition add lookups over the module configs.
 */
package ads.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.sdk.AppResources;

import wechat.WeChatAppHolder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerContainerView extends RelativeLayout {

    private final TabLayout tabView;
    private final WeChatAppHolder moduleManager;

    public PagerContainerView(Context context) {
        this(context, null);
    }

    public PagerContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = WeChatAppHolder.getInstance();
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        tabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
    }

    public void setCurPage(int position) {
        tabView.setCurPosition(position);
    }

    public IQfqModule getModule(String m) {
        return tabView.findModuleByName(m);
    }

    /**
     * Returns the first tab whose config URL ends with configUrl, so a URL ending in /home matches
     * "home"; an empty argument or no match gives -1.
     */
    public int findPositionByUrl(String configUrl) {
        if (TextUtils.isEmpty(configUrl)) {
            return -1;
        }

        int tabSize = getPageSize();
        for (int i = 0; i < tabSize; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(configUrl)) {
                return i;
            }
        }

        return -1;
    }

    public int getTmpPosition(String m) {
        IQfqModule module = tabView.findModuleByName(m);
        // -1 means the module is missing or has no config.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    public void init(Context context) {
        moduleManager.init(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module there is nothing to switch between, so the tab bar is hidden and
        // the fragment container's padding is cleared so its content fills the space.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        tabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int position) {
        return tabView.getModule(position);
    }

}
