package net.security.device.api;

/**
 * Stand-in for the device-risk SDK's SecurityToken: the device token that SecurityDevice gives
 * after init.
 */
public class SecurityToken {
    public String token;

    SecurityToken(String token) {
        this.token = token;
    }
}
