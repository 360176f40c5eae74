package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore SDK's GMAdConstant, with the one constant its callers use.
 */
public class GMAdConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY
    }
}
