/*
 * Turns three lifecycle signals (resume, pause and hidden changes) into one visibility callback.
 * The callback fires only when the visible state actually changes.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's page fragments: tells the page when it becomes visible to the user and when it
 * stops being visible (resumed and not hidden, as a tab page is hidden when another tab is
 * selected). isVisible holds the last state told.
 */
public abstract class QfqBaseFragment extends Fragment {

    protected boolean isVisible;

    /**
     * Called when the page becomes visible (true) or stops being visible (false). Subclasses call
     * super first, which records the state in isVisible.
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden, such as an unselected tab, is not visible.
        // onHiddenChanged reports it once it is shown.
        dispatchVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes made while paused are ignored, because the next onResume reads isHidden
        // itself.
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        // Drops repeats: pause followed by hide gives only one false. This check depends on
        // isVisible, so overrides of onFragmentVisible must call super.
        if (visible != isVisible) {
            onFragmentVisible(visible);
        }
    }
}
