package app.format;

import android.net.Uri;

/** Joins a REST path and one id segment, which is encoded so that it stays a single segment. */
public final class PathBuilder {
    private PathBuilder() {}

    public static String join(String base, String segment) {
        String encoded = Uri.encode(segment);
        return base.endsWith("/") ? base + encoded : base + "/" + encoded;
    }
}
