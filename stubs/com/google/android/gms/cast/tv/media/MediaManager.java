// Stand-in for the Cast Connect receiver SDK's MediaManager (play-services-cast-tv, not on Maven
// Central): it holds the app's load and media command callbacks; load, pause, play, seek and stop are
// what a phone sends, and broadcastMediaStatus tells the phones what was loaded.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.RequestData;
import com.google.android.gms.cast.tv.CastReceiverContext;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaManager {
    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";
    private final CastReceiverContext context;
    private MediaLoadCommandCallback loadCallback;
    private MediaCommandCallback commandCallback;
    private MediaLoadRequestData loaded;

    public MediaManager(CastReceiverContext context) { this.context = context; }

    public void setMediaLoadCommandCallback(MediaLoadCommandCallback callback) { loadCallback = callback; }

    public void setMediaCommandCallback(MediaCommandCallback callback) { commandCallback = callback; }

    public void setDataFromLoad(MediaLoadRequestData data) { loaded = data; }

    /**
     * Sends a JSON object with only contentId and currentTime to every sender, unlike the Cast
     * SDK, whose media status message also carries the player state, the media info and more.
     */
    public void broadcastMediaStatus() {
        JSONObject status = new JSONObject();
        try {
            status.put("contentId", loaded == null ? null : loaded.getMediaInfo().getContentId());
            status.put("currentTime", loaded == null ? 0 : loaded.getCurrentTime());
        } catch (JSONException ignored) {
        }
        context.sendMessage(MEDIA_NAMESPACE, null, status.toString());
    }

    public Task<MediaLoadRequestData> load(String senderId, MediaLoadRequestData request) {
        context.senderSeen(senderId);
        return loadCallback.onLoad(senderId, request);
    }

    public Task<Void> pause(String senderId) { return commandCallback.onPause(senderId, new RequestData(null)); }

    public Task<Void> play(String senderId) { return commandCallback.onPlay(senderId, new RequestData(null)); }

    public Task<Void> seek(String senderId, Long currentTime) { return commandCallback.onSeek(senderId, new SeekRequestData(currentTime)); }

    public Task<Void> stop(String senderId) { return commandCallback.onStop(senderId, new RequestData(null)); }
}
