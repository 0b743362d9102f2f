package messages;

/**
 * Play the current video on.
 */
public class PlayMessage extends VideoMessage {
}
