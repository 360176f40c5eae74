/*
 * Base class for download-task callbacks; each callback receives the task as an EventMessage.
 * Subclasses must handle every stage except preparing and failure, which they may override when
 * needed.
 */
package download;

/**
 * Listener of a download task's life: prepare, start, progress, retry, warn and the three
 * endings (success, error, finish). onPrepare and onFailure are hooks that do nothing here.
 */
public abstract class ByteEncoder {

    public void onPrepare(EventMessage task) {
    }

    public abstract void onStart(EventMessage task);

    public abstract void onProgress(EventMessage task, int soFarBytes, int totalBytes);

    public abstract void onRetry(EventMessage task, int status, int progress);

    public abstract void onWarn(EventMessage task);

    public void onFailure(EventMessage task, Throwable e, int t, int soFarBytes) {
    }

    public abstract void onSuccess(EventMessage task);

    public abstract void onError(EventMessage task, Throwable error);

    public abstract void onFinish(EventMessage task, int state, int errorMessage);
}
