/*
 * Static front for analytics. track goes through SensorsReporter's queue, while sendEvent and
 * trackStrict call AdManager2.sendEvent directly and differ only in the forceNative flag, which
 * sendEvent always passes as false.
 */
package app.ads3;

import org.json.JSONObject;

import ads.loader2.SensorsReporter;

/**
 * Sends analytics events: track queues an event until the device properties are uploaded
 * (SensorsReporter); sendEvent and trackStrict hand it to AdManager2 right away.
 */
public class SensorsEventSender {

    public static void track(String eventName, JSONObject properties) {
        SensorsReporter.track(eventName, properties);
    }

    public static void sendEvent(String eventName, JSONObject properties) {
        AdManager2.sendEvent(eventName, properties, false);
    }

    /**
     * With forceNative the event waits for the analytics SDK's distinct id.
     */
    public static void trackStrict(String eventName, JSONObject properties, boolean forceNative) {
        // Passing false here behaves the same as sendEvent.
        AdManager2.sendEvent(eventName, properties, forceNative);
    }

    /**
     * Sets the user's profile after sign-in; weixin tells whether the account is a WeChat one.
     */
    public static void setTracking(boolean weixin) {
        AdManager2.setProfile(weixin);
    }
}
