// Stand-in for the Cast Connect receiver SDK's load callback type (play-services-cast-tv, not on Maven
// Central): the app answers a phone's load request.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.tasks.Task;

public abstract class MediaLoadCommandCallback {
    public abstract Task<MediaLoadRequestData> onLoad(String senderId, MediaLoadRequestData request);
}
