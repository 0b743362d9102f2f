package app.rest;

import network.ErrorListener;
import network.ResponseListener;

/** One GET for a JSON object, as it passes through the request pipeline's queues. */
public final class JsonRequest implements Comparable<JsonRequest> {
    public final String url;
    public final Object tag;
    public final int timeoutMs;
    public final boolean shouldCache;
    public final ResponseListener listener;
    public final ErrorListener errorListener;
    public int sequence;
    public volatile boolean canceled;
    /** Set by the worker that posted the request's result. */
    public volatile boolean done;

    public JsonRequest(String url, Object tag, int timeoutMs, boolean shouldCache,
                       ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.tag = tag;
        this.timeoutMs = timeoutMs;
        this.shouldCache = shouldCache;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public int compareTo(JsonRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
