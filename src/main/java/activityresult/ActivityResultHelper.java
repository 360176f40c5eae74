/*
 * Runs startActivityForResult on behalf of code that holds only an Activity. It adds a fresh
 * headless ResultFragment carrying the intent and the callback. The fragment starts the activity
 * from its onCreate, filters the result by its own request code, calls the callback once and then
 * removes itself. Each call uses its own fragment, so requests started one after another never
 * share state.
 */
package activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result from any Activity and hands the result to a callback, through
 * a headless fragment added to that Activity for the time of the request.
 */
public class ActivityResultHelper {

    private static final String TAG = "qfq_activity_result_helper";
    /**
     * Fixed request code, used to ignore results that reach this fragment for other requests.
     */
    private static final int REQUEST_CODE = 0x5150;

    public static void startActivityForResult(Activity activity, Intent intent, EventBus callback) {
        // With no activity or a finishing one, nothing starts and the callback is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        // Both fields must be set before the fragment is added, because onCreate reads them.
        fragment.intent = intent;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        // Runs the add at once, so onCreate, and with it the activity start, happens before this
        // method returns.
        manager.executePendingTransactions();
    }

    /**
     * Starts the activity once attached, delivers the result, then removes itself.
     */
    public static class ResultFragment extends Fragment {

        Intent intent;
        EventBus callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null intent leaves the fragment attached with nothing started.
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
            // Clearing the callback means a repeated result with the same code is dropped rather
            // than delivered twice.
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
