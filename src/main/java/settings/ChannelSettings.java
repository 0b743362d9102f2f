package settings;

/**
 * Which channel the sync client connects over: its type ("google_cast_tv" for a Cast custom channel)
 * and namespace.
 */
public final class ChannelSettings {
    public final String type;
    public final String namespace;

    public ChannelSettings(String type, String namespace) {
        this.type = type;
        this.namespace = namespace;
    }
}
