package messages;

/**
 * A phone's greeting on the sync channel.
 */
public class HelloMessage extends SyncMessage {
}
