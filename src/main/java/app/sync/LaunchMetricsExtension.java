/*
 * Records remote-launch and remote-connect metrics around the wrapped launch detector. connect
 * schedules a timeout task 3000 ms ahead. A hello request from a sender not seen before may cancel
 * that timeout and track a remote launch, then fires SCREEN_REMOTE_CONNECTED with the sender's
 * remote info. disconnect cancels the timeout and forgets the sender ids, so a sender that
 * reconnects is reported again.
 */
package app.sync;

import com.ballyscorp.ballylive.TvApp;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import actions.TimeoutAction;
import logging.Logger;
import messages.HelloMessage;
import messages.SenderInfo;
import messages.SyncMessage;
import metrics.MetricsEvent;
import metrics.MetricsProperty;
import settings.ChannelSettings;
import tasks.RunnableTask;
import threads.Schedulers;

public final class LaunchMetricsExtension extends SyncClientExtension {
    /**
     * Ids of senders already greeted in this connection. A null id is stored like any other, so
     * only the first hello without a sender id is reported.
     */
    public final ArrayList senderIds;
    /**
     * Cancelled on disconnect, or when a hello tracks a remote launch.
     */
    public ScheduledFuture timeoutFuture;

    public LaunchMetricsExtension(TvApp context, AppLaunchDetector launch_detector) { super(context, launch_detector); senderIds = new ArrayList(); }

    @Override
    public final void connect(ChannelSettings js_config, ConnectionCallback callback) {
        this.timeoutFuture = Schedulers.scheduled.schedule(new RunnableTask(new TimeoutAction(3), 3), 3000L, TimeUnit.MILLISECONDS);
        super.connect(js_config, callback);
    }

    @Override
    public final void disconnect() {
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        Logger.verbose("VZBSDK_LaunchAndConnectMetricsExtension", "Clearing the sender ids before disconnection to the channel");
        this.senderIds.clear();
        super.disconnect();
    }

    @Override
    public final void onMessage(SyncMessage message) {
        if (message.getClass().equals(HelloMessage.class) && message.type.equalsIgnoreCase("req")) {
            Logger.verbose("VZBSDK_LaunchAndConnectMetricsExtension", "Received a hello request, a sender is connected");
            SyncMessage hello = (HelloMessage) message;
            String senderId = hello.sender != null ? hello.sender.senderId : null;
            ArrayList ids = this.senderIds;
            if (!ids.contains(senderId)) {
                ids.add(senderId);
                // A remote launch is tracked only while the timeout is still pending, within 3000
                // ms of connect. Cancelling it keeps any later sender from tracking it again.
                if (MetricsAdapter.getInstance().launchedByRemote && !this.timeoutFuture.isCancelled() && !this.timeoutFuture.isDone()) {
                    this.timeoutFuture.cancel(false);
                    MetricsAdapter.getInstance().trackRemoteLaunch();
                }
                Logger.verbose("VZBSDK_LaunchAndConnectMetricsExtension", "Received a hello request, fire SCREEN_REMOTE_CONNECTED event");
                SenderInfo sender = hello.sender;
                JSONObject remoteInfo;
                if (sender != null) {
                    remoteInfo = sender.remoteInfo;
                } else {
                    // A hello with no sender gets an empty object, so the event still fires with
                    // empty remote info.
                    remoteInfo = new JSONObject();
                }
                MetricsAdapter metrics = MetricsAdapter.getInstance();
                // Null only when a sender is present but carries no remote info.
                if (remoteInfo == null) {
                    Logger.warn("VZBSDK_MetricsAdapter", "trackScreenRemoteConnected event ignored. RemoteInfo is null");
                } else {
                    JSONObject properties = new JSONObject();
                    MetricsProperty property = MetricsProperty.APP_ID;
                    try {
                        // Only CONNECTED_REMOTE is added. A JSON failure is logged, and the event
                        // is still tracked with the properties built so far.
                        properties.put("CONNECTED_REMOTE", remoteInfo);
                    } catch (JSONException e) {
                        Logger.log("MetricsProperties", "Error appending metrics property", 5, e);
                    }
                    metrics.track(MetricsEvent.SCREEN_REMOTE_CONNECTED, properties);
                }
            }
        }
        // Every message, hello or not, continues to the wrapped client.
        super.onMessage(message);
    }
}
