/*
 * Shared short status codes: 1 while running, 2 once done.
 */
package app.math;

public interface StatusCodes {

    short STATUS_RUNNING = 1;
    short STATUS_DONE= 2;
}
