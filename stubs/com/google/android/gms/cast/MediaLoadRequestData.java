// Stand-in for the Cast SDK's load request (play-services-cast, not on Maven Central): what a phone
// asks the TV to play, and from where.
package com.google.android.gms.cast;

public class MediaLoadRequestData extends RequestData {
    private final MediaInfo mediaInfo;
    private final long currentTime;

    public MediaLoadRequestData(MediaInfo mediaInfo, long currentTime) {
        super(null);
        this.mediaInfo = mediaInfo;
        this.currentTime = currentTime;
    }

    public MediaInfo getMediaInfo() { return mediaInfo; }

    public long getCurrentTime() { return currentTime; }
}
