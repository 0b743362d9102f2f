package messages;

/**
 * Stop the current video; detail says why ("stop_by_user", "stop_implicit").
 */
public class StopMessage extends VideoMessage {
}
