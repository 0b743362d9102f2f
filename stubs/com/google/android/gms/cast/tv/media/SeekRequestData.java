// Stand-in for the Cast Connect receiver SDK's seek request (play-services-cast-tv, not on Maven
// Central): the position a phone seeks to.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.RequestData;

public class SeekRequestData extends RequestData {
    private final Long currentTime;

    public SeekRequestData(Long currentTime) {
        super(null);
        this.currentTime = currentTime;
    }

    public Long getCurrentTime() { return currentTime; }

    /** 0: keep the play or pause state as it is. */
    public int getResumeState() { return 0; }
}
