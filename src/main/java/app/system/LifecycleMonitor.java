/*
 * Keeps a focused flag and broadcasts it with report(), tagged with instanceId, which reads 0
 * until a caller sets it. A lifecycle resume sets the flag true and a pause sets it false. Memory
 * trimming at the UI-hidden level or higher sets it false. An EventReceiver built with this
 * monitor is registered for easelive.bridge.ready.
 */
package app.system;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.EventReceiver;

/**
 * Tells the stage whether the app has focus: easelive.app.focus while the activity is resumed,
 * easelive.app.unfocus when it pauses or its UI is hidden, and again whenever a bridge becomes
 * ready. The constructor registers all three hooks; EaseLiveView.release() removes them.
 */
public final class LifecycleMonitor {
    public int instanceId;
    public final Context context;
    public final EventReceiver receiver;
    public final ComponentCallbacks2 componentCallbacks;
    public final LifecycleEventObserver lifecycleObserver;
    /**
     * Starts false, so a report before any lifecycle event announces unfocus.
     */
    public boolean focused;

    public LifecycleMonitor(Activity activity) {
        this.context = activity;
        this.receiver = new EventReceiver(this, 5);
        Broadcasts.register(activity, receiver, new IntentFilter("easelive.bridge.ready"));
        this.componentCallbacks = new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                // TRIM_MEMORY_UI_HIDDEN and every higher level, such as the background levels,
                // count as losing focus; lower levels leave the flag unchanged.
                if (level >= TRIM_MEMORY_UI_HIDDEN) {
                    focused = false;
                    report();
                }
            }

            @Override
            public void onConfigurationChanged(Configuration configuration) {
            }

            @Override
            public void onLowMemory() {
            }
        };
        activity.registerComponentCallbacks(componentCallbacks);
        this.lifecycleObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE) {
                // Other events such as ON_STOP change nothing, and a resume after a UI-hidden trim
                // sets the flag back to true.
                focused = event == Lifecycle.Event.ON_RESUME;
                report();
            }
        };
        // An activity that is not a LifecycleOwner gets no resume or pause reports, only the
        // trim-driven ones.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void report() {
        // Sends the current flag each time, so two calls in a row send the same event twice.
        Intent intent = new Intent(focused ? "easelive.app.focus" : "easelive.app.unfocus");
        intent.putExtra("easelive.instanceId", instanceId);
        Broadcasts.send(context, intent);
    }
}
