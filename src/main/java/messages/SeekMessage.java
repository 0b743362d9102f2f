package messages;

/**
 * Seek the current video to position (ms).
 */
public class SeekMessage extends VideoMessage {
    public long position;
}
