// Stand-in for the Cast SDK's media description (play-services-cast, not on Maven Central).
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaInfo {
    private final String contentId;
    private final String contentUrl;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;
    private final JSONObject customData;
    private final List<MediaTrack> mediaTracks;

    /**
     * Unlike the Cast SDK, which builds MediaInfo through MediaInfo.Builder, this stub takes every
     * field at once in a public constructor.
     */
    public MediaInfo(String contentId, String contentUrl, int streamType, String contentType, MediaMetadata metadata,
            JSONObject customData, List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.contentUrl = contentUrl;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.customData = customData;
        this.mediaTracks = mediaTracks;
    }

    public String getContentId() { return contentId; }

    public String getContentUrl() { return contentUrl; }

    public int getStreamType() { return streamType; }

    public String getContentType() { return contentType; }

    public MediaMetadata getMetadata() { return metadata; }

    public JSONObject getCustomData() { return customData; }

    public List<MediaTrack> getMediaTracks() { return mediaTracks; }
}
