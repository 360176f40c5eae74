package app.service;

import org.json.JSONObject;

/**
 * Static hooks around network request callbacks. The notify methods and logState have empty
 * bodies, so nothing reaches the callback through them, and calcWeight returns a fixed number
 * whatever it is given.
 */
public final class CallbackHelper {

    public static void notifySuccess(NetworkService.RequestCallback callback, JSONObject snaInfo) {
    }

    public static void notifyFinish(NetworkService.RequestCallback callback, boolean success) {
    }

    public static void notifyError(NetworkService.RequestCallback callback, String msg){

    }

    public static void logState(boolean state){

    }
    public static double calcWeight(boolean stage, long current, int total, int limit){

        return 0.2725578021957107;
    }
}
