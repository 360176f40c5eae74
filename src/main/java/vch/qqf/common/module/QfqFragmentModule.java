/*
 * Implements a tab page on the activity's support FragmentManager. Selecting the tab adds or shows
 * one fragment, and leaving it hides that fragment. The fragment is keyed by a tag built from the
 * tab's name and position, so after the activity recreates its fragments the same page is found
 * again by tag. For that to work, config, including tmpPos, must be set before the first
 * selection.
 */
package vch.qqf.common.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A home-screen page shown as a fragment. When its tab is selected the fragment from createFragment
 * is added to the home screen's fragment_container (once) or shown again; when the tab is left it
 * is hidden, so each page keeps its state.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    /**
     * Resolved by name at run time with getIdentifier against the activity's package, so the
     * container can live in the host app's layout.
     */
    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;

    /**
     * Set from selected before any check below, so it follows the tab bar even when no transaction
     * can be made.
     */
    private boolean showing;

    /**
     * Null until the first successful selection. Until then the tag lookup finds any fragment the
     * manager has restored.
     */
    private Fragment fragment;

    /**
     * The page's fragment, or null when the config names no page it can show.
     */
    public abstract Fragment createFragment();

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean performClick) {
        // An action-1 tab is never the current page: it has nothing to show.
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
        // Unwraps ContextWrapper layers, such as a themed context, to reach the activity. For an
        // activity that is not a FragmentActivity, nothing is done.
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = fragmentTag();
        // Prefers the cached fragment. Otherwise a fragment restored under the same tag is reused,
        // so no second copy is added.
        Fragment current = fragment != null ? fragment : manager.findFragmentByTag(tag);
        FragmentTransaction transaction;
        if (selected) {
            if (current == null) {
                // The id is 0 when the host app defines no such id. The findViewById check also
                // stops when the id exists but the current layout lacks that view, because adding
                // into a missing view throws.
                int containerId = activity.getResources().getIdentifier(CONTAINER_ID_NAME, "id", activity.getPackageName());
                if (containerId == 0 || activity.findViewById(containerId) == null) {
                    return;
                }
                current = createFragment();
                if (current == null) {
                    return;
                }
                transaction = manager.beginTransaction().add(containerId, current, tag);
            } else {
                // An existing fragment is only shown, so the page keeps its view and state.
                transaction = manager.beginTransaction().show(current);
            }
            // Cached only here, after the add or show path has succeeded.
            fragment = current;
        } else {
            // Leaving a tab that never showed a page leaves nothing to hide.
            if (current == null) {
                return;
            }
            transaction = manager.beginTransaction().hide(current);
        }
        // State loss is allowed, so a selection made after onSaveInstanceState does not throw. The
        // change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean click) {
        // Sends a bottom_tab event whose tab_event is show or click. With no config, name and
        // title are null, and JSONObject.put with null leaves them out of the event.
        QfqStatistics.create("bottom_tab")
                .params("tab_name", config == null ? null : config.getName())
                .params("tab_title", config == null ? null : config.getTitle())
                .params("tab_event", click ? "click" : "show")
                .send();
    }

    private String fragmentTag() {
        // Example: name home at position 2 gives qfq_module_2_home. A null name gives
        // qfq_module_2_null, and no config gives qfq_module_-1_. Two tabs with the same name stay
        // apart by position.
        String name = config == null ? "" : config.getName();
        int pos = config == null ? -1 : config.getTmpPos();
        return "qfq_module_" + pos + "_" + name;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // The first Activity found ends the search. One that is not a FragmentActivity gives
            // null rather than a deeper context.
            if (context instanceof Activity) {
                return context instanceof FragmentActivity ? (FragmentActivity) context : null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
