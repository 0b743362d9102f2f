package app.session;

import android.os.SystemClock;

import app.core.EaseLiveComponent;

/** One viewing session of a stage: the view it belongs to and when the view last updated it. */
public final class BridgeSession implements EaseLiveComponent {
    public int instanceId;
    public long updatedAt;
    public boolean destroyed;

    @Override
    public void update() {
        updatedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
