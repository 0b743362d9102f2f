package app.sync;

import android.util.Log;

import org.json.JSONObject;

import metrics.MetricsEvent;

/**
 * The sync SDK's metrics: whether a phone launched the app, and the events it reports (written to
 * the log; the SDK's metrics service is not part of the app).
 */
public final class MetricsAdapter {
    private static final MetricsAdapter INSTANCE = new MetricsAdapter();
    public volatile boolean launchedByRemote;

    public static MetricsAdapter getInstance() {
        return INSTANCE;
    }

    public void trackRemoteLaunch() {
        track(MetricsEvent.SCREEN_LAUNCHED_BY_REMOTE, new JSONObject());
    }

    public void track(MetricsEvent event, JSONObject properties) {
        Log.i("VZBSDK_MetricsAdapter", event + " " + properties);
    }
}
