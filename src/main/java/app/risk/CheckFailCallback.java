/*
 * Network-error path of the defence-config request made by CheckTask: a failed request reports
 * result 0 to the task's callback when one is set.
 */
package app.risk;

import app.netcache.Callbacks;
import app.network.error.NetworkException;

public class CheckFailCallback implements Callbacks.ErrorListener {
    public final CheckTask task;

    public CheckFailCallback(final CheckTask task) {
        this.task = task;
    }

    @Override
    public void onError(NetworkException networkException) {
        if (task.callback != null) {
            task.callback.onResult(0);
        }
    }
}
