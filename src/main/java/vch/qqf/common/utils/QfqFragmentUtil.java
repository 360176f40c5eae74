/*
 * Each call does nothing rather than fail when the activity or fragment is null or the activity is
 * finishing.
 */
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions on an activity's support fragment manager.
 */
public class QfqFragmentUtil {

    /**
     * Adds fragment under tag into the container view containerId, unless a fragment with that tag
     * is already there (after a re-creation the manager restores it itself).
     */
    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        if (activity == null || fragment == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // A null tag skips the duplicate check, so every such call adds another fragment.
        if (tag != null && manager.findFragmentByTag(tag) != null) {
            return;
        }
        // Committing with state loss allowed avoids throwing after onSaveInstanceState. The commit
        // runs later, so a second call made before it runs is not caught by the tag check above.
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
