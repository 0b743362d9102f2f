package messages;

import org.json.JSONObject;

/**
 * The phone that sent a message, and what it says about itself.
 */
public final class SenderInfo {
    public final String senderId;
    public final JSONObject remoteInfo;

    public SenderInfo(String senderId, JSONObject remoteInfo) {
        this.senderId = senderId;
        this.remoteInfo = remoteInfo;
    }
}
