/*
 * ResponseDelivery that wraps each outcome in a DeliveryRunnable posted to the Handler. The
 * runnable rechecks cancellation on that thread, calls deliverResponse or deliverError and
 * finishes the request, so listeners always run on the Handler's thread.
 */
package app.netcache;

import android.os.Handler;

import app.network.error.NetworkException;
import app.network.error.Request;

/**
 * Delivers on the thread of the given Handler (the main thread for the default queue), then
 * finishes the request.
 */
public class HandlerDelivery implements ResponseDelivery {

    private final Handler handler;

    public HandlerDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Callbacks<?> response) {
        // Marks the request delivered before posting; postError does not.
        request.markDelivered();
        request.addMarker("post-response");
        handler.post(new DeliveryRunnable(request, response));
    }

    @Override
    public void postError(Request<?> request, NetworkException error) {
        request.addMarker("post-error");
        // Errors are wrapped as a Callbacks so that one runnable handles both outcomes.
        handler.post(new DeliveryRunnable(request, Callbacks.error(error)));
    }

    private static class DeliveryRunnable implements Runnable {
        /**
         * Raw types let the runnable pass result to deliverResponse without knowing T, hence the
         * unchecked suppression.
         */
        private final Request request;
        private final Callbacks response;

        DeliveryRunnable(Request<?> request, Callbacks<?> response) {
            this.request = request;
            this.response = response;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // A request canceled while its response was on the way gets neither listener.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            request.finish("done");
        }
    }
}
