package messages;

/**
 * Start a video at position (ms).
 */
public class StartVideoMessage extends VideoMessage {
    public final long position;

    public StartVideoMessage(long position) {
        this.position = position;
    }
}
