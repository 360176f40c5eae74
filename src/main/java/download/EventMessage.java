/*
 * Read-only view of a download task. A TaskInfo entry from StringChecker's list leads back to it
 * through getOrigin.
 */
package download;

/**
 * A download task as the notification listener (app.notify.TaskListenerAdapter) sees it:
 * its id, its status and its byte counts.
 */
public interface EventMessage {
    int getId();

    int getStatus();

    /**
     * Byte counts are ints, so they hold sizes up to about 2 GB.
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    /**
     * A running entry of the task list, which hands back the task it was made for.
     */
    interface TaskInfo {
        EventMessage getOrigin();
    }
}
