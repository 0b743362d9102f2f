package app.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.core.EaseLiveError;
import app.system.Broadcasts;

/**
 * Watches the stage's keep-alive: each ready or keepalive broadcast restarts the countdown; when
 * it runs out the bridge reports an error. State 1 counts down, 2 ran out, 3 stopped.
 */
public final class KeepAliveTimer {
    public static final long TIMEOUT_MS = 15000;
    public int state;
    public Context activity;
    public BroadcastReceiver receiver;
    public Handler handler;
    public int instanceId;

    public void restart() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, TIMEOUT_MS);
        state = 1;
    }

    public void stop() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        state = 3;
    }

    public void expire() {
        state = 2;
        Intent intent = new Intent("easelive.bridge.error");
        intent.putExtra("error", new EaseLiveError(100, 206, 300, "Stage keep-alive timed out"));
        intent.putExtra("easelive.instanceId", instanceId);
        Broadcasts.send(activity, intent);
    }
}
