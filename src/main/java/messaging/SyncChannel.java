package messaging;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import app.sync.SyncClient;
import castchannel.CastCustomChannel;
import core.Component;
import logging.Logger;
import messages.HelloMessage;
import messages.SenderInfo;
import messages.SyncMessage;
import model.VideoInfo;
import model.VideoStatus;

/**
 * The sync messages over a custom channel, as JSON text: from a phone
 * {"msg": "hello", "type": "req", "remoteInfo": {...}} (the Cast sender id names the sender), to the
 * phones {"msg": "status", "seq": n, "guid", "state", "position", "duration"}. The clients in
 * {@link #data} get the messages.
 */
public class SyncChannel extends Component {
    public final String namespace;
    public CastCustomChannel customChannel;
    public HashMap pendingMessages;
    /** The sequence number of the last message sent, -1 before the first. */
    public int lastSequence;

    public SyncChannel(String namespace) {
        this.namespace = namespace;
        this.data = new CopyOnWriteArraySet<SyncClient>();
    }

    public void onReceived(String senderId, String text) {
        SyncMessage message = null;
        try {
            JSONObject json = new JSONObject(text);
            if ("hello".equals(json.optString("msg"))) {
                message = new HelloMessage();
                message.type = json.optString("type");
                message.sender = new SenderInfo(senderId, json.optJSONObject("remoteInfo"));
            }
        } catch (JSONException e) {
            Logger.log("VZBSDK_SyncChannel", "Not a sync message: " + text, 5, e);
        }
        if (message == null) {
            Logger.warn("VZBSDK_SyncChannel", "Ignoring message " + text);
            return;
        }
        for (Object client : (CopyOnWriteArraySet) data) {
            ((SyncClient) client).onMessage(message);
        }
    }

    public void sendStatus(VideoInfo video, VideoStatus status) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", "status").put("seq", ++lastSequence).put("guid", video.guid)
                .put("state", status.state).put("position", status.position).put("duration", status.duration);
        } catch (JSONException ignored) {
            // only non-finite numbers are refused
        }
        customChannel.send(json.toString());
    }
}
