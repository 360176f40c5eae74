/*
 * Holds five integer status codes, numbered 1 to 5, from idle to finished.
 */
package app.reward;

public interface DialogConstants {

    public interface StatusCode {
        final int STATUS_IDLE = 1;
        final int STATUS_PENDING = 2;
        final int STATUS_LOADING = 3;
        final int STATUS_FAILED = 4;
        final int STATUS_FINISHED = 5;
    }
}
