package app.rest;

import network.ErrorListener;
import network.ResponseListener;

/**
 * The EaseLive server's REST client. Paths are resolved against the base URL, a setting: the
 * system property easelive.baseUrl, this machine's stand-in server unless it is set.
 */
public final class RestApi {
    public static final String DEFAULT_BASE_URL = "http://localhost:8787";
    public final int timeoutSeconds;
    public final boolean shouldCache;
    public String baseUrl;
    public RequestPipeline requestQueue;

    public RestApi(int timeoutSeconds, boolean shouldCache) {
        this.timeoutSeconds = timeoutSeconds;
        this.shouldCache = shouldCache;
    }

    public void configure() {
        this.baseUrl = System.getProperty("easelive.baseUrl", DEFAULT_BASE_URL);
    }

    public void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }

    public void get(String path, Object tag, ResponseListener listener, ErrorListener errorListener) {
        requestQueue.add(new JsonRequest(baseUrl + path, tag, timeoutSeconds * 1000, shouldCache, listener, errorListener));
    }
}
