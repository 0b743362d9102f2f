package app.sync;

import android.content.Context;

import com.google.android.gms.cast.tv.CastReceiverContext;

import java.util.concurrent.CopyOnWriteArraySet;

import logging.Logger;
import messages.PauseMessage;
import messages.PlayMessage;
import messages.SeekMessage;
import messages.StartVideoMessage;
import messages.StopMessage;
import messages.SyncMessage;
import messaging.SyncChannel;
import model.VideoInfo;
import model.VideoStatus;
import playback.PlayerAdapter;
import settings.ChannelSettings;

/**
 * The receiver side of the sync SDK. A message from a phone reaches the base client (the one that the
 * channel and the Cast callbacks hold), passes out through the extensions that wrap it (each sees it
 * before the next), and after the outermost the base plays it on the app's player. The app's calls
 * (connect, disconnect, resetPlayerAdapter) go from the outermost in.
 */
public abstract class SyncClient {
    public final Context context;
    public SyncChannel channel;
    /** The video that the player was last started with, until it stops. */
    public VideoInfo currentVideo;
    public PlayerAdapter playerAdapter;
    public VideoSanitizer sanitizer;
    /** The extension that wraps this client; null for the outermost. */
    public SyncClient outer;

    public SyncClient(Context context) {
        this.context = context;
    }

    public abstract void connect(ChannelSettings settings, ConnectionCallback callback);

    public void disconnect() {
        if (channel != null) {
            ((CopyOnWriteArraySet) channel.data).remove(this);
            CastReceiverContext.getInstance().removeMessageReceivedListener(channel.customChannel.namespace);
        }
    }

    public void onMessage(SyncMessage message) {
        if (outer != null) {
            outer.onMessage(message);
        } else {
            process(message);
        }
    }

    /** Plays a message that has passed every extension on the player. */
    protected void process(SyncMessage message) {
        Logger.debug("VZBSDK_SyncClient", "Playing " + message.getClass().getSimpleName());
        if (message instanceof StartVideoMessage) {
            currentVideo = new VideoMessageWrapper(message, 21).toVideoInfo();
            sanitizer = new VideoSanitizer();
            playerAdapter.start(currentVideo, ((StartVideoMessage) message).position, this);
        } else if (message instanceof PauseMessage) {
            playerAdapter.pause();
        } else if (message instanceof PlayMessage) {
            playerAdapter.play();
        } else if (message instanceof SeekMessage) {
            playerAdapter.seek(((SeekMessage) message).position);
        } else if (message instanceof StopMessage) {
            playerAdapter.stop(((StopMessage) message).detail);
            currentVideo = null;
            outermost().resetPlayerAdapter(false);
        }
    }

    /** After a stop: drops the stopped video's status history unless another video has started (or force). */
    public void resetPlayerAdapter(boolean force) {
        if (force || currentVideo == null) {
            currentVideo = null;
            sanitizer = null;
        }
    }

    public boolean isVideoPlaying() {
        return currentVideo != null;
    }

    public VideoInfo getPlayingVideo() {
        return currentVideo;
    }

    /**
     * The player's status for the current video. The first status that the sanitizer keeps becomes its
     * history; each kept status goes to the phones.
     */
    public void onVideoStatus(VideoStatus status, boolean paused, boolean buffering) {
        VideoSanitizer filter = sanitizer;
        if (filter == null || !filter.sanitize(status, paused, buffering)) {
            return;
        }
        if (filter.previousVideo == null) {
            filter.previousVideo = new VideoStatus();
            filter.previousVideo.updateFrom(status);
        }
        channel.sendStatus(currentVideo, status);
    }

    private SyncClient outermost() {
        SyncClient client = this;
        while (client.outer != null) {
            client = client.outer;
        }
        return client;
    }
}
