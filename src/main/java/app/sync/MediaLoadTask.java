/*
 * Converts a Cast load request into a start-video sync message. It copies the guid, titles, first
 * image, URL, live flag, content type, custom data and tracks from the media info and sends the
 * message to the sync client. Then the receiver's media manager adopts the request and broadcasts
 * its status. The request is returned unchanged on every path, including a null client or a
 * request without media info.
 */
package app.sync;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.tv.CastReceiverContext;
import com.google.android.gms.cast.tv.media.MediaManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import common.Wrapper;
import logging.Logger;
import messages.StartVideoMessage;
import messages.VideoMessage;

public final class MediaLoadTask implements Callable<MediaLoadRequestData> {
    public final MediaLoadHandler callback;
    public final MediaLoadRequestData request;

    public MediaLoadTask(MediaLoadHandler mediaLoadHandler, MediaLoadRequestData mediaLoadRequestData) {
        this.callback = mediaLoadHandler;
        this.request = mediaLoadRequestData;
    }

    /**
     * Returns the stored request on all three paths; only the middle one sends a message and
     * updates the media manager.
     */
    @Override
    public final MediaLoadRequestData call() {
        SyncClient client = this.callback.client;
        MediaLoadRequestData loadRequest = this.request;
        // With no client, nothing is sent and the media manager is not touched.
        if (client == null) {
            Logger.warn("VZBSDK_ATVMediaLoadCommandCallback", "Ignoring start, sync client is not set!");
            return loadRequest;
        } else if (loadRequest != null && loadRequest.getMediaInfo() != null) {
            MediaInfo mediaInfo = loadRequest.getMediaInfo();
            // The load's current time becomes the start position of the message.
            long currentTime = loadRequest.getCurrentTime();
            VideoMessage videoMessage = new StartVideoMessage(currentTime);
            // Wraps the same message; used below to copy the custom data into it.
            Wrapper wrapper = new Wrapper(videoMessage, 21);
            MediaMetadata metadata = mediaInfo.getMetadata();
            try {
                if (mediaInfo.getCustomData() != null) {
                    // Both guid and videoId come from the custom data's "guid" key. optString
                    // returns a default instead of throwing when the key is missing.
                    videoMessage.guid = mediaInfo.getCustomData().optString("guid");
                    videoMessage.videoId = mediaInfo.getCustomData().optString("guid");
                }
                if (metadata != null) {
                    videoMessage.title = metadata.getString("com.google.android.gms.cast.metadata.TITLE");
                    videoMessage.subtitle = metadata.getString("com.google.android.gms.cast.metadata.SUBTITLE");
                    // Only the first image is used.
                    if (metadata.getImages().size() > 0) {
                        videoMessage.imageUrl = metadata.getImages().get(0).getUrl().toString();
                    }
                }
                String contentId = mediaInfo.getContentId();
                // The content URL, when set, wins over the content id.
                if (mediaInfo.getContentUrl() != null) {
                    contentId = mediaInfo.getContentUrl();
                }
                videoMessage.videoUrl = contentId;
                boolean isLive = true;
                // Only stream type 2, the Cast live type, sets isLive.
                if (mediaInfo.getStreamType() != 2) {
                    isLive = false;
                }
                videoMessage.isLive = isLive;
                videoMessage.contentType = mediaInfo.getContentType();
                if (mediaInfo.getCustomData() != null) {
                    wrapper.applyCustomData(mediaInfo.getCustomData());
                }
                ArrayList tracks = new ArrayList();
                if (mediaInfo.getMediaTracks() != null) {
                    for (MediaTrack mediaTrack : mediaInfo.getMediaTracks()) {
                        tracks.add(Wrapper.convertTrack(mediaTrack));
                    }
                }
                videoMessage.tracks = tracks;
            } catch (Exception e) {
                // A failure part way keeps the fields set so far, and the message is still sent
                // below.
                Logger.log("VZBSDK_VideoInfoMessageWrapper", "Exception occurred while converting MediaLoadRequest to VideoInfo", 5, e);
            }
            // The client is told of the start before the media manager adopts the request and
            // broadcasts the new status.
            client.onMessage(videoMessage);
            new VideoMessageWrapper(videoMessage, 21).toString();
            MediaManager mediaManager = CastReceiverContext.getInstance().getMediaManager();
            // Adopting the request lets the broadcast status describe the loaded media.
            mediaManager.setDataFromLoad(loadRequest);
            mediaManager.broadcastMediaStatus();
            return loadRequest;
        } else {
            Logger.warn("VZBSDK_ATVMediaLoadCommandCallback", "Ignoring start, invalid load request from Google Cast");
            return loadRequest;
        }
    }
}
