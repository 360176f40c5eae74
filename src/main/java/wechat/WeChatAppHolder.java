/*
 * Keeps one app-wide instance that turns the bottom-navigation part of the downloaded app config
 * into page modules for the home tabs. init(Context, List) registers the module classes under
 * their @ModuleBinding ids. init(Context) then picks the navigation in force and converts each tab
 * entry into a QfqModuleConfig. It instantiates the class found in IQfqModule.moduleMap under the
 * tab's name and hands it that config. The rebuild and every reader of the tabs lock the instance,
 * so a reader sees either the old set of tabs or the new one, never a half-built list.
 */
package wechat;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.config.AppConfig;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import ads.config.AdConfigResponse;
import app.ads4.AdSdkManager;
import app.binding.ModuleBinding;
import app.module.ModuleRegistry;
import app.module2.FarmModule;
import app.module2.RaiseModule;
import app.module2.RedPacketGroupModule;
import app.module2.SettingModule;
import app.module2.WebModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds the app config that comes with the ad config (WeChat app id, bottom navigation ...) and
 * builds the home screen's bottom-tab pages from it: each tab's name picks the page module bound
 * to it (@ModuleBinding), which gets the tab's settings.
 */
public class WeChatAppHolder {

    /** Answers for a url; null when it has nothing for it. */
    public interface EventHandler {
        Object handle(String url);
    }

    /** The page modules of the app, registered under the tab names of their binding. */
    private static final Class<?>[] MODULE_CLASSES = {
            RaiseModule.class, FarmModule.class, SettingModule.class, WebModule.class, RedPacketGroupModule.class
    };

    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final WeChatAppHolder INSTANCE = new WeChatAppHolder();

    /**
     * Only the application context is kept, so a passed activity isn't held by this singleton; a
     * null context throws in init.
     */
    private Context context;
    private EventHandler eventHandler;
    private List<AdLoader> interceptors;
    /**
     * Set by applyNavigation; when non-null it wins over every navigation list of the app config.
     */
    private AppConfig.BottomNavigationList navigation;
    /**
     * The built tabs in display order; replaced as a whole by init(Context) and only touched under
     * the instance lock.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index into modules; it is 0 when there are no modules or when the configured index is out of
     * range.
     */
    private int defaultTabIndex;

    private WeChatAppHolder() {
    }

    public static WeChatAppHolder getInstance() {
        return INSTANCE;
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Keeps the context and interceptors and registers the page modules under their tab names. */
    public void init(Context context, List<AdLoader> interceptors) {
        this.context = context.getApplicationContext();
        this.interceptors = interceptors;
        // Classes without @ModuleBinding are skipped; asSubclass throws ClassCastException for a
        // listed class that isn't an IQfqModule.
        for (Class<?> moduleClass : MODULE_CLASSES) {
            ModuleBinding binding = moduleClass.getAnnotation(ModuleBinding.class);
            if (binding == null) {
                continue;
            }
            for (String id : binding.ids()) {
                ModuleRegistry.registerModule(id, moduleClass.asSubclass(IQfqModule.class));
            }
        }
    }

    /** Builds the tab pages from the navigation in force (see {@link #applyNavigation}). */
    public synchronized void init(Context context) {
        // An earlier context is kept, so calling this from an activity doesn't replace the
        // application context.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        // Clearing first makes every call a full rebuild; when no navigation is found, the home
        // ends up with no tabs and default index 0.
        modules.clear();
        defaultTabIndex = 0;
        AppConfig.BottomNavigationList current = findNavigation();
        if (current == null || current.getList() == null) {
            return;
        }
        for (Map<String, Object> item : current.getList()) {
            // The entry is a loose map, so it goes map → JSON → QfqModuleConfig through Gson; an
            // entry that doesn't fit the class becomes null and is skipped.
            QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
            if (config == null || TextUtils.isEmpty(config.getName())) {
                continue;
            }
            // A name with no class in IQfqModule.moduleMap drops just that tab.
            Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get(config.getName());
            if (moduleClass == null) {
                continue;
            }
            IQfqModule module;
            try {
                // newInstance needs a public no-argument constructor; any failure drops that one
                // tab rather than the whole bar.
                module = moduleClass.newInstance();
            } catch (Exception e) {
                continue;
            }
            // The position counts kept tabs only: entries [X with an unknown name, B, C] give B 0
            // and C 1.
            config.setTmpPos(modules.size());
            if (module instanceof QfqFragmentModule) {
                ((QfqFragmentModule) module).setConfig(config);
            }
            modules.add(module);
        }
        int index = current.getDefaultIndex();
        // The default index also counts kept tabs; e.g. a default of 3 with only 2 tabs built, or
        // a default of -1, gives 0.
        defaultTabIndex = index >= 0 && index < modules.size() ? index : 0;
    }

    /** The app config that came with the ad config; null before the ad config is loaded. */
    public AppConfig getAppConfig() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        return adConfig != null ? adConfig.getTemplate() : null;
    }

    /** Uses the given navigation (e.g. from an A/B test) instead of the one of the app config. */
    public synchronized void applyNavigation(AppConfig.BottomNavigationList navigation) {
        // Only stored here: the tabs change on the next init(Context), and null goes back to the
        // app config's navigation.
        this.navigation = navigation;
    }

    public synchronized List<IQfqModule> getModules() {
        // A copy, so callers can iterate it while init rebuilds; the module objects themselves are
        // shared.
        return new ArrayList<>(modules);
    }

    /** True when a tab sticks out of the bar, which then needs the tall layout. */
    public synchronized boolean isLargeTabs() {
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getDefaultTabIndex() {
        return defaultTabIndex;
    }

    /**
     * The red-dot/badge settings of the tab with this url or name: the copy saved after the user
     * saw it, else the "dot" settings in the tab's ext; null when the tab has none.
     */
    public synchronized WxDesc findDesc(String url, String name) {
        // The name is preferred over the url; the key matches a tab by either its name or its url,
        // and the first match wins.
        String key = !TextUtils.isEmpty(name) ? name : url;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        QfqModuleConfig config = null;
        for (IQfqModule module : modules) {
            QfqModuleConfig c = module.getConfig();
            if (c != null && (key.equals(c.getName()) || key.equals(c.getUrl()))) {
                config = c;
                break;
            }
        }
        if (config == null || config.getExt() == null || config.getExt().get("dot") == null) {
            return null;
        }
        // The "dot" value is a loose object too, so it goes through JSON into WxDesc; unparsable
        // settings give null.
        WxDesc desc = QfqStringUtil.fromJson(QfqStringUtil.toJson(config.getExt().get("dot")), WxDesc.class);
        if (desc == null) {
            return null;
        }
        // defaultKey is always the lookup key, not a value from ext: a tab named "a" whose dot
        // settings carry no key is looked up under "TAB_DOT_KEY_PREFIX_a".
        desc.defaultKey = key;
        String savedKey = TextUtils.isEmpty(desc.key) ? desc.defaultKey : desc.key;
        // Before init no context is held, so the saved copy is never consulted.
        if (context != null) {
            WxDesc saved = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, "TAB_DOT_KEY_PREFIX_" + savedKey, null), WxDesc.class);
            if (saved != null) {
                // The saved copy wins whole, so later changes to the ext settings don't show while
                // that saved entry exists.
                return saved;
            }
        }
        return desc;
    }

    private AppConfig.BottomNavigationList findNavigation() {
        // Order: the override, then the first channel-specific list whose channel contains the SDK
        // config's channel, then the default list; the result is null when there is no override
        // and no app config.
        if (navigation != null) {
            return navigation;
        }
        AppConfig appConfig = getAppConfig();
        if (appConfig == null) {
            return null;
        }
        String channel = QfqSdkManager.getInstance().getConfig() == null ? null : QfqSdkManager.getInstance().getConfig().getChannel();
        if (!TextUtils.isEmpty(channel) && appConfig.getChannelNavigationList() != null) {
            for (AppConfig.BottomNavigationList list : appConfig.getChannelNavigationList()) {
                if (list != null && list.getChannel() != null && list.getChannel().contains(channel)) {
                    return list;
                }
            }
        }
        return appConfig.getBottomNavigationList();
    }
}
