/*
 * Hosts a page in a transparent WebView laid over a frame and relays what happens to it as local
 * broadcasts tagged with the instance id. The constructor builds the view, installs a client that
 * reports load time and main-frame failures, and registers a Messages object as the page's
 * JavaScript interface and in the caller's handler map. load() must then be called once url is
 * set. destroy() detaches the view, while the Messages object is cut off only by its own
 * destroy().
 */
package app.stage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.bridge.BridgeEvent;
import app.core.EaseLiveComponent;
import app.core.EaseLiveError;
import app.system.Broadcasts;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The web stage: a transparent web view filling the frame. The stage page posts its bridge
 * events to the "EaseLiveBridge" handler, which turns them into easelive.* broadcasts. A page that
 * fails to load is retried twice, then reported as easelive.view.error.
 */
public final class StageView {
    public static final String BRIDGE_NAME = "EaseLiveBridge";
    public int instanceId;
    public String url;
    /**
     * Uptime in milliseconds when the last load() began; onPageFinished subtracts it to report how
     * long the page took.
     */
    public long loadTime;
    /**
     * This count is not reset when a load succeeds, so the two retries are shared by every load of
     * this instance.
     */
    public int retryCount;
    public boolean touchPassthrough;
    public WebView webView;
    public final Activity activity;
    public final FrameLayout frame;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public StageView(Activity activity, FrameLayout frame, HashMap handlers, int instanceId) {
        this.activity = activity;
        this.frame = frame;
        this.instanceId = instanceId;
        WebView web = new WebView(activity);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setBackgroundColor(Color.TRANSPARENT);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // After a retry succeeds, the time covers only the last attempt, because load()
                // restamps loadTime.
                send(new Intent("easelive.view.load").putExtra("loadTime", SystemClock.uptimeMillis() - loadTime));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed subresources such as images or scripts are ignored; only the page itself
                // leads to a retry or an error.
                if (!request.isForMainFrame()) {
                    return;
                }
                // The page reloads while retryCount is 0 or 1, so the third main-frame failure is
                // the first one reported.
                if (retryCount < 2) {
                    retryCount++;
                    load();
                } else {
                    send(new Intent("easelive.view.error").putExtra("error",
                            new EaseLiveError(100, 207, 300, "Stage page failed: " + error.getDescription())));
                }
            }
        });
        Messages messages = new Messages(this);
        // Page script reaches postMessage under this name, and the same object is stored in
        // handlers under that key.
        web.addJavascriptInterface(messages, BRIDGE_NAME);
        handlers.put(BRIDGE_NAME, messages);
        frame.addView(web, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.webView = web;
    }

    public void load() {
        // Stamps the start time before loading so the finish callback can compute the duration;
        // url must already be set.
        loadTime = SystemClock.uptimeMillis();
        webView.loadUrl(url);
    }

    public void destroy() {
        WebView web = webView;
        // A second call finds webView null and does nothing.
        if (web != null) {
            frame.removeView(web);
            web.destroy();
            webView = null;
        }
    }

    void send(Intent intent) {
        // Every broadcast from this stage carries its instance id, so receivers can tell stages
        // apart.
        intent.putExtra("easelive.instanceId", instanceId);
        Broadcasts.send(activity, intent);
    }

    /** Receives the stage page's {"event": wire name, "data": ...} messages until destroyed. */
    public static final class Messages implements EaseLiveComponent {
        private StageView stage;

        Messages(StageView stage) {
            this.stage = stage;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            // Read once into a local, because JavaScript interface calls arrive on a background
            // thread while destroy() may clear the field.
            StageView target = stage;
            if (target == null) {
                return;
            }
            try {
                JSONObject json = new JSONObject(message);
                // An unknown or missing event name finds no event, and the message is dropped.
                BridgeEvent event = (BridgeEvent) BridgeEvent.lookup.get(json.optString("event"));
                String action = event == null ? null : action(event);
                if (action == null) {
                    return;
                }
                Intent intent = new Intent(action).putExtra("data", json.optString("data"));
                // An application error also carries an EaseLiveError built from the same data
                // text.
                if (event == BridgeEvent.APP_ERROR) {
                    intent.putExtra("error", new EaseLiveError(100, 200, 300, json.optString("data")));
                }
                target.send(intent);
            } catch (JSONException ignored) {
                // Not a bridge message.
            }
        }

        /**
         * Maps each handled event to its broadcast action; for example, APP_KEEPALIVE becomes
         * easelive.bridge.keepalive. Any other event returns null, which postMessage treats as a
         * message to ignore.
         */
        static String action(BridgeEvent event) {
            switch (event) {
                case BRIDGE_READY: return "easelive.bridge.ready";
                case APP_READY: return "easelive.bridge.app.ready";
                case APP_STATUS: return "easelive.bridge.app.status";
                case APP_KEEPALIVE: return "easelive.bridge.keepalive";
                case APP_ERROR: return "easelive.bridge.error";
                case APP_CONFIG: return "easelive.bridge.config";
                case APP_FOCUS: return "easelive.app.focus";
                case APP_UNFOCUS: return "easelive.app.unfocus";
                default: return null;
            }
        }

        @Override
        public void update() {
        }

        @Override
        public void destroy() {
            // After this, postMessage returns at once, even though the page can still call the
            // interface.
            stage = null;
        }
    }
}
