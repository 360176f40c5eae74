/*
 * An interface for popup sessions: show opens the popup for an action id with its params string,
 * DialogCallback reports closing and button events with the session's request id, and destroy ends
 * the session.
 */
package app.ads;

import android.app.Activity;

/**
 * 弹窗会话：按动作打开一个弹窗，弹窗的关闭和按钮事件经 DialogCallback 回调。
 */
public interface DialogProvider {

    /**
     * Opens the popup of the given action with its parameters.
     */
    void show(Activity activity, int actionId, String params, DialogCallback callback);

    /**
     * Ends the session and drops the callback.
     */
    void destroy();

    interface DialogCallback {

        /** The popup was closed. */
        void onDialogClose();

        /** A button of the popup was pressed: the session's request id and the event. */
        void onDialogEvent(String requestId, String event);
    }
}
