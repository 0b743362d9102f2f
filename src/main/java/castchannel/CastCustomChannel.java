package castchannel;

import com.google.android.gms.cast.tv.CastReceiverContext;

import java.util.concurrent.CopyOnWriteArraySet;

import core.Component;
import logging.Logger;
import messaging.SyncChannel;

/**
 * A Cast custom namespace: text messages from phones go to the sync channels in {@link #data}, and
 * the channels' messages go out to every phone.
 */
public class CastCustomChannel extends Component implements CastReceiverContext.MessageReceivedListener {
    public final String namespace;
    public String state;

    public CastCustomChannel(String namespace) {
        this.namespace = namespace;
        this.data = new CopyOnWriteArraySet<SyncChannel>();
    }

    public void updateState(String state) {
        Logger.verbose("VZBSDK::GCTVCustomChannel", namespace + " state " + state);
        this.state = state;
    }

    @Override
    public void onMessageReceived(String namespace, String senderId, String message) {
        for (Object channel : (CopyOnWriteArraySet) data) {
            ((SyncChannel) channel).onReceived(senderId, message);
        }
    }

    public void send(String message) {
        CastReceiverContext.getInstance().sendMessage(namespace, null, message);
    }
}
