/*
 * Gives ad code the host Activity, the current Fragment and a way to show a toast at a chosen
 * gravity.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdActivityProvider {
    // Toast提示
    void showToast(String msg, int gravity);

    // 上下文
    Activity getActivity2();

    // 当前fragment
    Fragment getFragment();
}
