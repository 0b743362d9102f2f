/*
 * Copies a video's descriptive fields onto an outgoing video message, one field at a time, so the
 * message describes that video.
 */
package app.sync;

import messages.VideoMessage;
import model.VideoInfo;

/**
 * Fills a message with the video it is about.
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    /**
     * Overwrites each listed field, even with null values, and the app's video id goes into
     * videoId. A null video throws on the first read.
     */
    public static void applyVideoInfo(VideoMessage message, VideoInfo video) {
        message.guid = video.guid;
        message.videoId = video.appVideoId;
        message.title = video.title;
        message.subtitle = video.subtitle;
        message.imageUrl = video.imageUrl;
        message.videoUrl = video.videoUrl;
        message.isLive = video.isLive;
        message.contentType = video.contentType;
        message.customData = video.customData;
        message.tracks = video.tracks;
    }
}
