package app.util;

/** Log tags, cut to the 23 characters that android.util.Log accepts on older systems. */
public final class LogTags {
    private LogTags() {}

    public static String tag(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
