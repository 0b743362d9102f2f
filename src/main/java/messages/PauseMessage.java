package messages;

/**
 * Pause the current video.
 */
public class PauseMessage extends VideoMessage {
}
