/*
 * Routes easelive.* broadcasts to one target, chosen by the constructor's kind, after checking
 * that the broadcast carries that target's instance id. Under kind 3, the three error actions
 * become an error on the view and the two focus actions set its focusState; every other action
 * re-syncs the view. Kind 4 restarts a keep-alive timer. Any other kind is cast to a lifecycle
 * monitor and reported.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.EaseLiveView;
import app.core.EaseLiveError;
import app.runtime.KeepAliveTimer;
import app.system.LifecycleMonitor;

/**
 * The easelive.* broadcast receiver; kind picks the target. Broadcasts that name another view's
 * instance id are ignored. Kind 3: the view; 4: its keep-alive timer; 5: its lifecycle monitor.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public EventReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (kind) {
            case 3: {
                EaseLiveView view = (EaseLiveView) target;
                if (!mine(intent, view.instanceId)) {
                    return;
                }
                switch (action) {
                    case "easelive.bridge.error":
                    case "easelive.player.error":
                    case "easelive.view.error":
                        // An EaseLiveError carried in the extra is forwarded unchanged. Anything
                        // else, including a missing extra, is wrapped in a new error whose message
                        // joins the action and the data extra. If the data extra is absent, the
                        // message reads, for example, easelive.view.error: null.
                        Object error = intent.getSerializableExtra("error");
                        view.sendError(error instanceof EaseLiveError ? (EaseLiveError) error
                                : new EaseLiveError(100, 200, 300, action + ": " + intent.getStringExtra("data")));
                        return;
                    case "easelive.app.focus":
                        view.focusState = "enabled";
                        return;
                    case "easelive.app.unfocus":
                        view.focusState = "disabled";
                        return;
                    default:
                        // ready, app ready/status, keepalive, config and page loads re-sync the parts
                        view.update();
                        return;
                }
            }
            case 4: {
                KeepAliveTimer timer = (KeepAliveTimer) target;
                if (mine(intent, timer.instanceId)) {
                    timer.restart();
                }
                return;
            }
            // Every kind other than 3 and 4 lands here, not only 5. A target that is not a
            // LifecycleMonitor therefore fails the cast with ClassCastException.
            default: {
                LifecycleMonitor monitor = (LifecycleMonitor) target;
                if (mine(intent, monitor.instanceId)) {
                    monitor.report();
                }
            }
        }
    }

    /**
     * A broadcast without the instance id extra defaults to the receiver's own id, so it counts as
     * its own. A target with id 7 accepts an extra of 7 or no extra at all, and ignores 8.
     */
    private static boolean mine(Intent intent, int instanceId) {
        return intent.getIntExtra("easelive.instanceId", instanceId) == instanceId;
    }
}
