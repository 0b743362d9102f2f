package messages;

/**
 * A message between a phone and the TV: its type ("req" for a request) and the sender it came from.
 */
public class SyncMessage {
    public String type;
    public SenderInfo sender;
}
