/*
 * Process-wide lookup of running download entries by task id. getTask is synchronized on the
 * single instance, and SparseArray.get gives null for an id not present.
 */
package download;

import android.util.SparseArray;

/**
 * The list of running download tasks, looked up by task id.
 */
public class StringChecker {
    private static final StringChecker INSTANCE = new StringChecker();

    private final SparseArray<EventMessage.TaskInfo> tasks = new SparseArray<>();

    public static StringChecker getInstance() {
        return INSTANCE;
    }

    /**
     * The running entry with this id, or null when no such task runs.
     */
    public synchronized EventMessage.TaskInfo getTask(int id) {
        return tasks.get(id);
    }
}
