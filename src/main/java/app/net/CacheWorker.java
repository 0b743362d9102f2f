/*
 * A daemon thread that serves queued requests from the disk cache by URL. A cached body that
 * parses as JSON is delivered and its request flagged done; a miss or an unparsable entry moves
 * the request onto the network queue, where NetworkWorker fetches it.
 */
package app.net;

import app.cache.DiskCache;
import app.delivery.ResultDelivery;
import app.rest.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.PriorityBlockingQueue;

/** Answers requests from the disk cache; a miss goes on to the network queue. */
public final class CacheWorker extends Thread {
    /**
     * Set before interrupting the thread to end it; an interrupt without it only resumes waiting.
     */
    public volatile boolean quit;
    private final PriorityBlockingQueue<JsonRequest> cacheQueue;
    private final PriorityBlockingQueue<JsonRequest> networkQueue;
    private final DiskCache cache;
    private final ResultDelivery delivery;

    public CacheWorker(PriorityBlockingQueue<JsonRequest> cacheQueue, PriorityBlockingQueue<JsonRequest> networkQueue,
                       DiskCache cache, ResultDelivery delivery) {
        super("EaseLiveCache");
        setDaemon(true);
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            JsonRequest request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            // A canceled request is dropped without a cache lookup or network trip, but is still
            // flagged done.
            if (request.canceled) {
                request.done = true;
                continue;
            }
            String body = cache.get(request.url);
            try {
                if (body != null) {
                    delivery.postResponse(request, new JSONObject(body));
                    request.done = true;
                    continue;
                }
            } catch (JSONException ignored) {
                // An unreadable entry is fetched again.
            }
            networkQueue.add(request);
        }
    }
}
