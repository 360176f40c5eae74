/*
 * Bridges download task events to a TaskStore of notifications. Prepare and retry first rebuild
 * the task's notification through the subclass's findEntry and store it, then push the task's
 * status. Progress events push byte counts. Finish, success and error push the final status, take
 * the entry out of the store and cancel it. Subclasses can override shouldIgnore to skip tasks and
 * isSameEntry to keep a notification; both return false here.
 */
package app.notify;

import download.ByteEncoder;
import download.EventMessage;
import download.StringChecker;

public abstract class TaskListenerAdapter extends ByteEncoder {
    private final TaskStore helper;

    public TaskListenerAdapter(final TaskStore helper) {
        super();
        // Every dispatch method calls the helper directly, so it is required.
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    @Override
    public void onFinish(EventMessage task, int state, int errorMessage) {
        dispatchCompletion(task);
    }

    @Override
    public void onPrepare(EventMessage task) {
        super.onPrepare(task);
        // The entry is stored before the status is pushed, because TaskStore.updateState does
        // nothing for an id it does not hold.
        restoreEntry(task);
        dispatchStatus(task);
    }

    @Override
    public void onSuccess(EventMessage task) {
        dispatchCompletion(task);
    }

    @Override
    public void onError(EventMessage task, Throwable error) {
        dispatchCompletion(task);
    }

    public TaskStore getHelper() {
        return helper;
    }

    public void dispatchStatus(EventMessage task) {
        if (shouldIgnore(task)) return;
        helper.updateState(task.getId(), task.getStatus());
    }

    public void dispatchProgress(EventMessage task, int soFarBytes, int totalBytes) {
        if (shouldIgnore(task)) return;
        // Byte counts come from the task's small-file getters; TaskStore.updateProgress sets state
        // 3 and passes them to update.
        helper.updateProgress(task.getId(), task
                .getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /**
     * Re-creates the {@link BaseNotification} of a known task and puts it into the {@code helper}.
     */
    public void restoreById(int downloadId) {
        // An id of 0 is treated as no task.
        if (downloadId == 0) {
            return;
        }
        final EventMessage.TaskInfo info = StringChecker.getInstance().getTask(downloadId);
        if (info != null) {
            restoreEntry(info.getOrigin());
        }
    }

    @Override
    public void onStart(EventMessage task) {

    }

    public boolean shouldIgnore(EventMessage task) {
        return false;
    }

    /**
     * 如果相同 则不cancel
     */
    public boolean isSameEntry(EventMessage task, BaseNotification n) {
        return false;
    }

    public void dispatchCompletion(EventMessage task) {
        if (shouldIgnore(task)) return;
        // The final status is pushed while the entry is still in the store, so doNotify sees it
        // before take removes the entry.
        helper.updateState(task.getId(), task.getStatus());
        final BaseNotification n = helper.take(task.getId());

        // When isSameEntry is true, the entry is already out of the store but its notification is
        // not cancelled.
        if (isSameEntry(task, n)) return;

        if (n != null) {
            n.cancel2();
        }
    }

    @Override
    public void onProgress(EventMessage task, int soFarBytes, int totalBytes) {
        dispatchProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onWarn(EventMessage task) {

    }

    @Override
    public void onRetry(EventMessage task, int status, int progress) {
        restoreEntry(task);
        dispatchStatus(task);
    }

    @Override
    public void onFailure(EventMessage task, Throwable e, int t, int soFarBytes) {
        super.onFailure(task, e, t, soFarBytes);
        dispatchStatus(task);
    }

    public void restoreEntry(EventMessage task) {
        if (shouldIgnore(task)) return;
        final BaseNotification n = findEntry(task);
        if (n != null) {
            helper.put(n);
        }
    }

    public abstract BaseNotification findEntry(EventMessage task);
}
