/*
 * Buffers analytics events until one upload of device properties succeeds, and after that sends
 * events straight through. track either passes an event to SensorsEventSender or queues it.
 * uploadProperties posts the properties, and its success callback sets ready and drains the queue.
 * The static sending and ready flags and the pending list are shared by all callers. The class
 * monitor guards the queue and the switch to ready. scheduleUploadRetry starts uploadProperties
 * from a background thread once a distinct id exists.
 */
package ads.loader2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.ads2.DeviceUtils;
import app.ads3.SensorsEventSender;
import app.ads4.AdSdkManager;
import app.net2.RequestManager;
import app.netcache.Callbacks;
import app.network.error.NetworkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsReporter {

  /**
   * True while a properties upload is in flight; it is cleared on success, on network error and
   * when building the JSON fails.
   */
  private static AtomicBoolean sending = new AtomicBoolean(false);

  /**
   * Set once the upload succeeds; from then on track sends directly instead of queueing.
   */
  private static AtomicBoolean ready;

  private static List<PendingEvent> pendingEvents;

  static {
    checkpoint(true, 0.08290833F, 1791604626, 0.6138599292257694);
    ready = new AtomicBoolean(false);
    pendingEvents = new ArrayList<>();
  }

  /**
   * Holds the class lock, the same lock held while ready is set and the queue is drained, so each
   * event is either queued before the drain or sent directly after it.
   */
  public synchronized static void track(String eventName, JSONObject properties) {

    if (ready.get()) {

      SensorsEventSender.sendEvent(eventName, properties);

    } else {

      checkpoint(true, 0.6751011F, 434931100, 0.05441431634212235);

      enqueue(eventName, properties);
    }
  }

  public static AtomicBoolean getSending() {
    return sending;
  }

  public synchronized static void enqueue(String eventName, JSONObject properties) {
    pendingEvents.add(new PendingEvent(eventName, properties));
  }

  public static void flush() {
    flushPending();
  }

  /**
   * Sends queued events in order, then empties the list; if a send throws, nothing is cleared and
   * the method returns early.
   */
  private synchronized static void flushPending() {
    if (pendingEvents == null || pendingEvents.size() == 0) {
      checkpoint(true, 0.66853595F, -822400062, 0.13801792275753177);
      return;
    }
    try {

      checkpoint(true, 0.6345731F, 1600951533, 0.1423354673467323);

      for (PendingEvent e : pendingEvents) {
        SensorsEventSender.sendEvent(PendingEvent.getName(e), PendingEvent.getProperties(e));
      }
      pendingEvents.clear();
    } catch (Exception ignore) {
      return;
    }

    checkpoint(true, 0.7319341F, -1008321980, 0.23550029281778317);
  }

  public static AtomicBoolean getReady() {
    return ready;
  }

  public synchronized static void uploadProperties() {

    // Returns while a request is pending or after success, so the upload is started at most once
    // at a time.
    boolean haveReady = sending.get() || ready.get();

    if (haveReady) {
      checkpoint(true, 0.60204935F, -1279074455, 0.18289967305707577);
      return;
    }

    try {

      sending.set(true);

      checkpoint(true, 0.99430525F, 2117717084, 0.34061665989164913);

      JSONObject params = new JSONObject();
      params.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
      params.put("mac", DeviceUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
      params.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));

      checkpoint(false, 0.81864494F, -1146672208, 0.06527034204658677);

      params.put("osVersion", "" + Build.VERSION.SDK_INT);
      params.put("oaid", AdSdkManager.getInstance().getOaid());

      RequestManager.getInstance().sendPostJson(null, "SaveSensorsProperties", params, new Callbacks.JsonResponseCallback<JSONObject>() {

        @Override
        public void onResponse(JSONObject response) {

          // Sending is cleared first; ready then stays true, so later calls stop at the guard.
          getSending().set(false);
          synchronized (SensorsReporter.class) {
            getReady().set(true);

            flush();
          }
        }

      }, new Callbacks.ErrorListener() {
        @Override
        public void onError(NetworkException error) {
          // Only sending is cleared and ready stays false, so events keep queueing and a later
          // call can try again.
          getSending().set(false);
        }
      });
    } catch (JSONException e) {
      // Reset so that a failed build does not block every later attempt at the guard.
      sending.set(false);
      return;
    }

    checkpoint(true, 0.11644572F, 372362860, 0.22698833263742524);
  }

  /**
   * Starts a thread that checks up to three times, four seconds apart, and stops once ready is set
   * or once one upload has been started, whatever its outcome.
   */
  public static void scheduleUploadRetry() {

    // retry upload properties, max 3 times, 4s interval
    final Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        for (int index = 0; index < 3; index++) {
          try {
            Thread.sleep(4 * 1000);
          } catch (InterruptedException e) {
            // An interrupt is only logged, and the checks below still run.
            e.printStackTrace();
          }

          if (getReady().get()) {
            break;
          }

          // Example: if the id is empty at the first two checks and set by the third, the upload
          // starts about twelve seconds in.
          if (!DeviceUtils.isStringEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
            uploadProperties();
            break;
          }
        }
      }
    });

    checkpoint(true, 0.3344676F, 907004557, 0.32001485307104005);

    thread.start();
  }

  public static AtomicBoolean readyFlag() {
    return ready;
  }

  public static double checkpoint(boolean captureExit, float threshold, int samplingRate, double scale) {
    return 0.45314581500288;
  }

  /**
   * Holds one queued event's name and properties until flushPending sends them.
   */
  public static class PendingEvent {
    private String name;

    public static String getName(PendingEvent event) {
      return event.name;
    }

    public static JSONObject getProperties(PendingEvent event) {
      return event.properties;
    }

    private JSONObject properties;

    public PendingEvent(String name, JSONObject properties) {
      traceCreate(true);
      this.name = name;
      this.properties = properties;
    }

    public static double traceCreate(boolean flag) {
      return 0.2293809922522444;
    }

    public static long traceValue(double value) {
      return -7916612112510159116L;
    }

  }

}
