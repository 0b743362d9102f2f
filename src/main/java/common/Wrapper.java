/*
 * Treats a Holder's value as a VideoMessage: it attaches Cast load custom data, copies the
 * message's fields into a new VideoInfo, and prints a short summary. For other values it prints
 * String.valueOf instead. A static helper turns a Cast MediaTrack into a JSON object with id,
 * type, name and language.
 */
package common;

import com.google.android.gms.cast.MediaTrack;

import org.json.JSONException;
import org.json.JSONObject;

import messages.VideoMessage;
import model.VideoInfo;

/**
 * A held value; when it is a video message, this reads it as a VideoInfo and prints it.
 */
public class Wrapper extends Holder {
    public Wrapper(Object value, int kind) {
        super(value, kind);
    }

    /** The custom data of a Cast load stays with the video. */
    public void applyCustomData(JSONObject customData) {
        ((VideoMessage) value).customData = customData;
    }

    public static JSONObject convertTrack(MediaTrack track) {
        JSONObject json = new JSONObject();
        try {
            // Each put returns the same object, so the chain fills the four keys in order. A put
            // that throws leaves the keys added before it in the returned object.
            json.put("id", track.getId()).put("type", track.getType()).put("name", track.getName()).put("language", track.getLanguage());
        } catch (JSONException ignored) {
            // only non-finite numbers are refused
        }
        return json;
    }

    public VideoInfo toVideoInfo() {
        // The value must be a VideoMessage or this cast throws. videoId fills both id and
        // appVideoId, and customData is shared by reference with the message.
        VideoMessage message = (VideoMessage) value;
        VideoInfo video = new VideoInfo();
        video.id = message.videoId;
        video.appVideoId = message.videoId;
        video.guid = message.guid;
        video.title = message.title;
        video.subtitle = message.subtitle;
        video.imageUrl = message.imageUrl;
        video.videoUrl = message.videoUrl;
        video.isLive = message.isLive;
        video.contentType = message.contentType;
        video.customData = message.customData;
        video.tracks = message.tracks;
        return video;
    }

    @Override
    public String toString() {
        if (!(value instanceof VideoMessage)) {
            return String.valueOf(value);
        }
        VideoMessage message = (VideoMessage) value;
        return "{guid=" + message.guid + ", title=" + message.title + ", videoUrl=" + message.videoUrl + ", isLive=" + message.isLive + "}";
    }
}
