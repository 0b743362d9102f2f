/*
 * Routes registering, removing and sending broadcasts through LocalBroadcastManager, so they reach
 * only receivers registered the same way in this process.
 */
package app.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The easelive.* broadcasts stay inside the app: they go through the local broadcast manager. */
public final class Broadcasts {
    private Broadcasts() {}

    /**
     * A receiver registered here hears only intents sent through send(), and it must be removed
     * with unregister().
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * sendBroadcast queues the intent and returns at once; the receivers run later on the main
     * thread.
     */
    public static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
