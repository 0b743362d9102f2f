/*
 * A daemon thread that takes requests from the network queue, performs each through HttpNetwork
 * and posts the parsed JSON or an error to ResultDelivery. Bodies are written to the disk cache
 * under their URL, where CacheWorker reads them, only when the request allows caching. A canceled
 * request is skipped but still flagged done.
 */
package app.net;

import app.cache.DiskCache;
import app.delivery.ResultDelivery;
import app.rest.HttpNetwork;
import app.rest.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.PriorityBlockingQueue;

import network.RequestError;

/** Fetches requests from the network queue, caches what may be cached and posts the outcome. */
public final class NetworkWorker extends Thread {
    public volatile boolean quit;
    private final PriorityBlockingQueue<JsonRequest> queue;
    private final HttpNetwork network;
    private final DiskCache cache;
    private final ResultDelivery delivery;

    public NetworkWorker(PriorityBlockingQueue<JsonRequest> queue, HttpNetwork network, DiskCache cache,
                         ResultDelivery delivery) {
        super("EaseLiveNetwork");
        setDaemon(true);
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            JsonRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // quit is checked only after an interrupt: set it, then interrupt, to end the
                // thread.
                if (quit) {
                    return;
                }
                continue;
            }
            if (!request.canceled) {
                try {
                    String body = network.perform(request);
                    JSONObject json = new JSONObject(body);
                    // Caching comes after parsing, so a body that is not valid JSON is never
                    // stored.
                    if (request.shouldCache) {
                        cache.put(request.url, body);
                    }
                    delivery.postResponse(request, json);
                } catch (RequestError e) {
                    delivery.postError(request, e);
                } catch (JSONException e) {
                    // A JSON parse failure is posted as a RequestError with code 200 and the
                    // parser's message.
                    delivery.postError(request, new RequestError(200, e.getMessage()));
                }
            }
            request.done = true;
        }
    }
}
