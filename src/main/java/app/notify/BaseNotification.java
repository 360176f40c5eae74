/*
 * Base for a progress notification keyed by an int id. It keeps a requested state and the last
 * applied state, and refresh hands subclasses the change flag and the new state through doNotify.
 * Progress goes through update, which always refreshes with the progress flag set. Cancelling uses
 * the id on a NotificationManager fetched lazily from AppContextHolder.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import app.context.AppContextHolder;

public abstract class BaseNotification {
    private int id;
    private String name;
    private String tag;
    private NotificationManager notificationManager;
    private int progress;
    private int max;

    /**
     * state is the requested value and appliedState the one last passed to doNotify; the two
     * differ only until the next refresh.
     */
    private int state = 0;
    private int appliedState = 0;

    public BaseNotification(int id, String name, String tag) {
        this.id = id;
        this.name = name;
        this.tag = tag;
    }

    public void update(int progress, int max) {
        this.progress = progress;
        this.max = max;
        refresh(true);
    }

    public int getProgress() {
        return progress;
    }

    public boolean isStateChanged() {
        return appliedState != state;
    }

    public String getTag() {
        return tag;
    }

    public int getAppliedState() {
        return appliedState;
    }

    public int getId() {
        return id;
    }

    /**
     * Created lazily on first use, so AppContextHolder must have a context by then.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppContextHolder.getInstance().getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 根据不同状态 需要执行不同的操作 此类只处理通用的状态变换
     */
    public void refresh(boolean progress) {
        // The change flag must be read before applyState, because applyState copies state into
        // appliedState and would make the flag false. Example: state 3 and appliedState 1 give
        // true, and appliedState then becomes 3.
        boolean stateChanged = isStateChanged();
        int status = applyState();
        doNotify(stateChanged, status, progress);
    }


    public abstract void doNotify(boolean stateChanged, int status, boolean progress);

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Behaves like setState; the change shows up only on the next refresh.
     */
    public void setPendingState(int state) {
        this.state = state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void cancel2() {
        getNotificationManager().cancel(id);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int applyState() {
        appliedState = state;
        return state;
    }
}
