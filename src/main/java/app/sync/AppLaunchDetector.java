/*
 * Decides whether the app was started by a remote sender. connect records a timestamp, and the
 * first hello request after it sets the shared metrics flag launchedByRemote to whether that hello
 * came less than 3000 ms after connect. disconnect clears both the timestamp and the flag, and
 * every message is still passed on to the wrapped client.
 */
package app.sync;

import android.content.Context;

import logging.Logger;
import messages.HelloMessage;
import messages.SyncMessage;
import settings.ChannelSettings;

public final class AppLaunchDetector extends SyncClientExtension {
    /**
     * Millisecond time of the last connect. Zero means no hello is awaited, so only the first
     * hello after each connect is measured.
     */
    public long launchTime;

    public AppLaunchDetector(Context ctx, SyncClient client) { super(ctx, client); }

    @Override
    public final void connect(ChannelSettings js_config, ConnectionCallback callback) {
        this.launchTime = System.currentTimeMillis();
        super.connect(js_config, callback);
    }

    @Override
    public final void disconnect() {
        this.launchTime = 0L;
        MetricsAdapter.getInstance().launchedByRemote = false;
        super.disconnect();
    }

    @Override
    public final void onMessage(SyncMessage message) {
        if (0 != this.launchTime && message.getClass().equals(HelloMessage.class) && message.type.equalsIgnoreCase("req")) {
            Logger.verbose("VZBSDK_AppLaunchedByVizbeeDetectorExtension", "Received a hello request, a sender is connected");
            // E.g. connect at 1000 and hello at 3500 gives 2500 < 3000, so the flag is true; a
            // hello at 4200 gives 3200, so it is false.
            MetricsAdapter.getInstance().launchedByRemote = System.currentTimeMillis() - this.launchTime < 3000L;
            this.launchTime = 0L;
        }
        super.onMessage(message);
    }
}
