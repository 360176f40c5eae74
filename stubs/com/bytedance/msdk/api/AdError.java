package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore SDK's AdError: a code and a message, read as fields.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
