// Stand-in for the Cast SDK's media track (play-services-cast, not on Maven Central): an audio, text or
// video track of the media.
package com.google.android.gms.cast;

public class MediaTrack {
    private final long id;
    private final int type;
    private final String name;
    private final String language;

    public MediaTrack(long id, int type, String name, String language) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.language = language;
    }

    public long getId() { return id; }

    public int getType() { return type; }

    public String getName() { return name; }

    public String getLanguage() { return language; }
}
