// Stand-in for the Cast Connect receiver SDK's media command callback type (play-services-cast-tv, not
// on Maven Central): the app answers a phone's media commands.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.RequestData;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class MediaCommandCallback {
    public abstract Task<Void> onPause(String senderId, RequestData request);

    public abstract Task<Void> onPlay(String senderId, RequestData request);

    public abstract Task<Void> onSeek(String senderId, SeekRequestData request);

    public abstract Task<Void> onSelectTracksByType(String senderId, int trackType, List<MediaTrack> tracks);

    public abstract Task<Void> onSetTextTrackStyle(String senderId, TextTrackStyle style);

    public abstract Task<Void> onStop(String senderId, RequestData request);
}
