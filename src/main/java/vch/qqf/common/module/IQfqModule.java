/*
 * The contract between the home screen and its tab pages, plus two process-wide tables. Interface
 * fields are implicitly public static final, so every module and the host share the same two
 * collections.
 */
package vch.qqf.common.module;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the home screen's bottom tab bar.
 */
public interface IQfqModule {

    /**
     * Module classes by module name, filled by the host (ModuleRegistry.registerModule).
     */
    Map<String, Class<? extends IQfqModule>> moduleMap = new ConcurrentHashMap<>();

    /**
     * Class names of activities over which no background splash ad is shown.
     */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    /**
     * May return null; QfqFragmentModule's config stays null until setConfig is called.
     */
    QfqModuleConfig getConfig();

    /**
     * True while this module is the current page.
     */
    boolean isShowing();

    /**
     * The tab was selected (selected true) or left; performClick is true when the user tapped it.
     */
    void onModuleSelected(Context context, boolean selected, boolean performClick);

    /**
     * Reports that the page was shown; click is true when the user tapped its tab.
     */
    void statistics(boolean click);
}
