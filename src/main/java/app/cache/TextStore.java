/*
 * Declares a store with a single text value: read returns it or throws AppException, and write
 * takes a new string.
 */
package app.cache;

import app.network.error.AppException;

public interface TextStore {
    String read() throws AppException;

    void write(String label);
}
