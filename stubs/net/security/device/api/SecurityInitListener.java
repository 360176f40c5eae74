package net.security.device.api;

/**
 * Stand-in for the device-risk SDK's SecurityInitListener: told the result code of
 * SecurityDevice.init (10000 for success).
 */
public interface SecurityInitListener {
    void onInitFinish(int resultCode);
}
