package app.rest;

import app.cache.DiskCache;
import app.delivery.ResultDelivery;
import app.net.CacheWorker;
import app.net.NetworkWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests go to the cache queue when they may be answered from the cache, else straight to the
 * network queue. The owner starts one cache worker and one network worker per slot.
 */
public final class RequestPipeline {
    public CacheWorker cacheWorker;
    public final NetworkWorker[] networkWorkers = new NetworkWorker[4];
    public final PriorityBlockingQueue<JsonRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<JsonRequest> networkQueue = new PriorityBlockingQueue<>();
    public final DiskCache cache;
    public final HttpNetwork network;
    public final ResultDelivery delivery = new ResultDelivery();
    private final Set<JsonRequest> current = new HashSet<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public RequestPipeline(DiskCache cache, HttpNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    public void add(JsonRequest request) {
        request.sequence = sequence.incrementAndGet();
        synchronized (current) {
            current.removeIf(done -> done.done);
            current.add(request);
        }
        (request.shouldCache ? cacheQueue : networkQueue).add(request);
    }

    /** Stops the workers that were started; a slot without one is skipped. */
    public void stop() {
        if (cacheWorker != null) {
            cacheWorker.quit = true;
            cacheWorker.interrupt();
        }
        for (NetworkWorker worker : networkWorkers) {
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
    }

    public void cancelAll(Object tag) {
        synchronized (current) {
            for (JsonRequest request : current) {
                if (request.tag.equals(tag)) {
                    request.canceled = true;
                }
            }
        }
    }
}
