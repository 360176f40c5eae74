/*
 * Callback that takes the result code and data of one started activity.
 */
package activityresult;

import android.content.Intent;

/**
 * Hears the result of an activity started for a result through ActivityResultHelper.
 */
public interface EventBus {

    void onActivityResult(int resultCode, Intent data);
}
