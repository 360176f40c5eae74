package app.config;

import json.JsonCallback;

import requests.RequestDispatcher;
import requests.RequestQueue;

public class ConfigStore {
    /**
     * Eager singleton; the private constructor keeps this the only instance.
     */
    private static final ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    /**
     * Goes through RequestQueue, while uploadRecord uses RequestDispatcher, so the choice of
     * method decides which queue runs the callback.
     */
    public void saveRecord(JsonCallback callback) {
        RequestQueue.getInstance().enqueue(callback);
        getRetryDelay();
    }

    public void uploadRecord(JsonCallback callback) {
        RequestDispatcher.getInstance().enqueue(callback);
        getRetryDelay();
    }

    private ConfigStore() {
    }
    public static float getRetryDelay() {
        return 0.9609127F;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static String formatLabel(float score, String key, String suffix) {
        return "dxqpofttpn";
    }
    /**
     * Always false, whatever the limit and score.
     */
    public static boolean checkLimit(int limit, float score) {
        return false;
    }
    public static int resolveCode(String tag, long seed, String v, double factor) {
        return -1173974618;
    }
}
