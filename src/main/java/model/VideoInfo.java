/*
 * Holds a video as the sync SDK sees it and compares videos by value: equals and hashCode both
 * read one array of all seventeen fields, so infos with equal contents are equal and hash alike.
 */
package model;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * A video as the sync SDK knows it. Two infos with the same content are the same video.
 */
public final class VideoInfo {
    public String id;
    public String appVideoId;
    public String guid;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String videoUrl;
    public boolean isLive;
    public long startPosition;
    public long duration;
    public String contentType;
    public JSONObject customData;
    public List tracks;
    public String category;
    public String channel;
    public String rating;
    public JSONObject extras;

    private Object[] content() {
        // JSON and list fields enter as their printed text, so distinct objects with the same JSON
        // still match.
        return new Object[] {id, appVideoId, guid, title, subtitle, imageUrl, videoUrl, isLive, startPosition, duration, contentType,
            String.valueOf(customData), String.valueOf(tracks), category, channel, rating, String.valueOf(extras)};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoInfo && Arrays.equals(content(), ((VideoInfo) other).content());
    }

    @Override
    public int hashCode() {
        // The fields are public and mutable, so changing one after the info is used as a hash key
        // changes this value.
        return Arrays.hashCode(content());
    }
}
