package app.sync;

import android.content.Context;

import logging.Logger;
import messages.SyncMessage;
import model.VideoInfo;
import settings.ChannelSettings;

/**
 * Wraps a client to add a behaviour: it sees each message before the clients outside it, and hands
 * the app's calls on to the client it wraps.
 */
public class SyncClientExtension extends SyncClient {
    public final SyncClient wrappedClient;

    public SyncClientExtension(Context context, SyncClient client) {
        super(context);
        this.wrappedClient = client;
        client.outer = this;
    }

    @Override
    public void connect(ChannelSettings settings, ConnectionCallback callback) {
        wrappedClient.connect(settings, callback);
    }

    @Override
    public void disconnect() {
        wrappedClient.disconnect();
    }

    @Override
    public void onMessage(SyncMessage message) {
        trackMessage(message);
        forward(message);
    }

    /** Hands a message on to the clients outside this one, then to the player. */
    public void forward(SyncMessage message) {
        super.onMessage(message);
    }

    public void trackMessage(SyncMessage message) {
        Logger.verbose("VZBSDK_" + getClass().getSimpleName(), "Received " + message.getClass().getSimpleName());
    }

    @Override
    protected void process(SyncMessage message) {
        wrappedClient.process(message);
    }

    @Override
    public void resetPlayerAdapter(boolean force) {
        wrappedClient.resetPlayerAdapter(force);
    }

    @Override
    public boolean isVideoPlaying() {
        return wrappedClient.isVideoPlaying();
    }

    @Override
    public VideoInfo getPlayingVideo() {
        return wrappedClient.getPlayingVideo();
    }
}
