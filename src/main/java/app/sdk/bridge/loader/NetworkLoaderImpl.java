/*
 * Routes the QfqNetworkLoader get and post calls to one shared PopWindowBridge held by the nested
 * Singleton class. getQfqDataWithPath calls reportAd and postQfqDataWithPath calls requestAd, each
 * with the path, base URL and JSON object unchanged. Each result from AdLoader.ResponseListener
 * reaches the caller's QfqNetworkCallback as either an error string or a JSONObject. A null
 * callback drops both outcomes. The static helpers and the listeners' extra methods return
 * constants or do nothing.
 */
package app.sdk.bridge.loader;

import org.json.JSONObject;

import app.ads3.AdLoader;
import app.ads3.PopWindowBridge;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader
{
    @Override
    public void getQfqDataWithPath(String path, String baseUrl, JSONObject jsonObject, QfqNetworkCallback networkCallback)
    {
        // The get variant goes through reportAd, and its listener forwards either outcome as is.
        Singleton.INSTANCE.reportAd(path, baseUrl, jsonObject, new AdLoader.ResponseListener()
        {
            @Override
            public void onErrorResponse(String s)
            {
                if (networkCallback != null) networkCallback.onErrorResponse(s);
                // logErrorMetric has an empty body, so only the forwarding above matters.
                logErrorMetric(0.009722292F, true);
            }

            @Override
            public void onResponse(JSONObject jSONObject)
            {
                if (networkCallback != null)
                {
                    logErrorMetric(0.88871247F, false);
                    networkCallback.onResponse(jSONObject);
                }
            }

            public void logErrorMetric(float errorRate, boolean isError)
            {
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String path, String baseUrl, JSONObject jsonObject, QfqNetworkCallback networkCallback)
    {
        // The post variant goes through requestAd. Apart from the bridge method, its forwarding
        // matches the get path.
        Singleton.INSTANCE.requestAd(path, baseUrl, jsonObject, new AdLoader.ResponseListener()
        {
            @Override
            public void onErrorResponse(String s)
            {
                if (networkCallback != null)
                {
                    getPostTag("lixbgfp", 665048652, 0.9431436F, 491383832);
                    networkCallback.onErrorResponse(s);
                }
            }

            @Override
            public void onResponse(JSONObject jSONObject)
            {
                if (networkCallback != null) networkCallback.onResponse(jSONObject);
                getPostScore("wtbbuejc", 0.5399895F, -2554592712527639701L, -1419535433);
            }

            // These listener helpers ignore their parameters and return fixed values. The results
            // of getPostScore and getPostTag are discarded above.
            public float getPostScore(String s, float tag, long value, int mode)
            {
                return 0.15024036F;
            }

            public float getPostTag(String s, int retryCount, float factor, int maxRetries)
            {
                return 0.38493508F;
            }

            public boolean isPostEnabled(boolean enabled, double factor, long seed)
            {
                return true;
            }

            public String getPostWeight(double score, double threshold, boolean enabled)
            {
                return "kdaggntqi";
            }
        });
        logRequestSent(3251345579653453649L, 6296974756622271102L, false);
    }

    /**
     * The static helpers here return constants or do nothing, whatever their arguments.
     */
    public static float getRetryBackoff(float initialRetryTimeout, float timeoutMultiplier, boolean enabled)
    {
        return 0.94250613F;
    }

    public static void logRequestSent(long requestId, long timestamp, boolean isTimeout)
    {
    }

    public static float getBackoffScale(int attemptCount)
    {
        return 0.85229653F;
    }

    public static int getMaxRetries()
    {
        return 643367686;
    }

    /**
     * Holds the one PopWindowBridge used by both request methods. The private constructor stops
     * instantiation, but INSTANCE is public and non-final, so it can be replaced, and later calls
     * use the new bridge.
     */
    public static class Singleton
    {
        public static PopWindowBridge INSTANCE = new PopWindowBridge();

        private Singleton()
        {
        }

        /**
         * Returns false on every call, whatever the device's connectivity.
         */
        public static boolean isNetworkAvailable()
        {
            return false;
        }

        public static double getTimeoutScale(int statusCode, boolean enabled)
        {
            return 0.1805990834260084;
        }

        public static void recordLatency(float latencyMs, int retryCount, boolean enabled)
        {
        }
    }
}
