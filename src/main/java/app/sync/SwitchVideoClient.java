/*
 * Handles start-video messages so that one video is stopped before another starts. If a different
 * video is playing, it stores the new video and position, forwards an implicit stop, and holds the
 * start back. The next player adapter reset then forwards a start built from a copy of the stored
 * video. A start for the video already playing is dropped. A start while nothing plays is
 * forwarded at once, after clearing any stored switch. All other messages go on to the wrapped
 * client.
 */
package app.sync;

import android.content.Context;

import logging.Logger;
import messages.StartVideoMessage;
import messages.StopMessage;
import messages.SyncMessage;
import model.VideoInfo;

public final class SwitchVideoClient extends SyncClientExtension {
    /**
     * Video queued for the next player reset; null when no switch is pending.
     */
    public VideoInfo pendingVideo;
    /**
     * Start position for the queued video, reset to 0 along with it.
     */
    public long pendingPosition;

    @Override
    public final void resetPlayerAdapter(boolean force) {
        String tag = "VZBSDK_BaseSyncReceiverClient";
        Logger.verbose(tag, "Resetting current video player adapter");
        if (this.pendingVideo != null) {
            Logger.debug(tag, "Switching to next video");
            VideoInfo next = this.pendingVideo;
            // Field-by-field copy of the queued video. Reference fields such as tracks, customData
            // and extras point to the same objects as before.
            VideoInfo copy = new VideoInfo();
            copy.id = next.id;
            copy.appVideoId = next.appVideoId;
            copy.guid = next.guid;
            copy.title = next.title;
            copy.subtitle = next.subtitle;
            copy.imageUrl = next.imageUrl;
            copy.videoUrl = next.videoUrl;
            copy.isLive = next.isLive;
            copy.startPosition = next.startPosition;
            copy.duration = next.duration;
            copy.contentType = next.contentType;
            copy.customData = next.customData;
            copy.tracks = next.tracks;
            copy.category = next.category;
            copy.channel = next.channel;
            copy.rating = next.rating;
            copy.extras = next.extras;
            StartVideoMessage startMessage = new StartVideoMessage(this.pendingPosition);
            MessageHelper.applyVideoInfo(startMessage, copy);
            forward(startMessage);
            Logger.verbose(tag, "Resetting switch video info");
            // Cleared after forwarding so that a later reset does not start the same video again.
            this.pendingVideo = null;
            this.pendingPosition = 0L;
        }
        // The base reset runs on every call, after any queued start has been forwarded.
        super.resetPlayerAdapter(force);
    }

    @Override
    public final void onMessage(SyncMessage message) {
        if (message.getClass().equals(StartVideoMessage.class)) {
            // Called for every start message, including ones that are dropped or held back below.
            trackMessage(message);
            StartVideoMessage startMessage = (StartVideoMessage) message;
            VideoMessageWrapper wrapper = new VideoMessageWrapper(startMessage, 21);
            long position = startMessage.position;
            Logger.info("VZBSDK_BaseSyncReceiverClient", "Received START_VIDEO with video info = " + wrapper + " and position = " + position);
            SyncClient client = this.wrappedClient;
            if (client.isVideoPlaying()) {
                VideoInfo video = wrapper.toVideoInfo();
                // Compared with VideoInfo.equals. A new video equal to the playing one takes the
                // ignore path below.
                if (client.getPlayingVideo() == null || !client.getPlayingVideo().equals(video)) {
                    Logger.info("VZBSDK_BaseSyncReceiverClient", "Stopping current video before switching to a new one");
                    Logger.verbose("VZBSDK_BaseSyncReceiverClient", "Switching video info to " + video.guid + " with  position " + position);
                    this.pendingVideo = video;
                    this.pendingPosition = position;
                    StopMessage stopMessage = new StopMessage();
                    stopMessage.action = "stop";
                    // The stop carries the new video's info, not the info of the video being
                    // stopped.
                    stopMessage.detail = "stop_implicit";
                    MessageHelper.applyVideoInfo(stopMessage, video);
                    forward(stopMessage);
                    // The start is not forwarded here; resetPlayerAdapter sends it later from
                    // pendingVideo.
                    return;
                }
                Logger.warn("VZBSDK_BaseSyncReceiverClient", "Ignoring start, same video is already playing");
                return;
            } else {
                // Nothing is playing, so any stored switch is dropped and this start goes through
                // directly.
                if (this.pendingVideo != null) {
                    Logger.verbose("VZBSDK_BaseSyncReceiverClient", "Resetting switch video info");
                    this.pendingVideo = null;
                    this.pendingPosition = 0L;
                }
                forward(startMessage);
                return;
            }
        }
        super.onMessage(message);
    }

    public SwitchVideoClient(Context context, SyncClient client) {
        super(context, client);
    }
}
