package app.delivery;

import android.os.Handler;
import android.os.Looper;

import app.rest.JsonRequest;

import network.RequestError;

/** Hands results to the listeners on the main thread; a request canceled meanwhile gets nothing. */
public final class ResultDelivery {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postResponse(JsonRequest request, Object response) {
        handler.post(() -> {
            if (!request.canceled) {
                request.listener.onJsonLoaded(response);
            }
        });
    }

    public void postError(JsonRequest request, RequestError error) {
        handler.post(() -> {
            if (!request.canceled) {
                request.errorListener.dispatchEvent(error);
            }
        });
    }
}
