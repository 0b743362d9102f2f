/*
 * Connects the client to the Cast receiver. When the receiver context exists, it installs event,
 * media load and media command callbacks on it. It builds a sync channel over a custom Cast
 * namespace on the first connect, marks the channel as connecting, and makes the custom channel
 * the message listener for that namespace. At the end the client adds itself to the channel's data
 * set, even when the missing receiver context was reported through onConnectionFailed. A failure
 * to build the channel returns early without calling the callback.
 */
package app.sync;

import android.content.Context;

import com.google.android.gms.cast.tv.CastReceiverContext;
import com.google.android.gms.cast.tv.media.MediaManager;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import castchannel.CastCustomChannel;
import common.Holder;
import core.Component;
import errors.SyncError;
import logging.Logger;
import messaging.SyncChannel;
import settings.ChannelSettings;

public final class CastSyncClient extends SyncClient {
    /**
     * Kept so the previous event callback can be unregistered before a new one replaces it on
     * reconnect.
     */
    public CastEventCallback eventCallback;
    public MediaLoadHandler loadCallback;

    @Override
    public final void connect(ChannelSettings js_config, ConnectionCallback callback) {
        // The event, load and media command callbacks are registered again on every connect, in
        // place of the last connect's event callback, when the receiver context exists.
        if (CastReceiverContext.getInstance() != null) {
            if (this.eventCallback != null) {
                CastReceiverContext.getInstance().unregisterEventCallback(this.eventCallback);
            }
            this.eventCallback = new CastEventCallback(callback);
            CastReceiverContext.getInstance().registerEventCallback(this.eventCallback);
            this.loadCallback = new MediaLoadHandler(this);
            MediaManager mediaManager = CastReceiverContext.getInstance().getMediaManager();
            mediaManager.setMediaLoadCommandCallback(this.loadCallback);
            mediaManager.setMediaCommandCallback(new MediaCommandHandler(this));
        }
        // The channel is created once and reused by later connects. Only the type "google_cast_tv"
        // yields a channel; any other type leaves it null and ends connect with a warning.
        if (super.channel == null) {
            SyncChannel syncMsgChannel = null;
            if (js_config.type.equals("google_cast_tv")) {
                CastCustomChannel customChannelFactory = new CastCustomChannel(js_config.namespace);
                syncMsgChannel = new SyncChannel(customChannelFactory.namespace);
                // The two channels point at each other: the sync channel holds the custom channel,
                // and the next line adds the sync channel to the custom channel's set.
                syncMsgChannel.customChannel = customChannelFactory;
                ((CopyOnWriteArraySet) customChannelFactory.data).add(syncMsgChannel);
                // Each new channel starts with an empty pending map and a sequence of -1.
                syncMsgChannel.pendingMessages = new HashMap();
                syncMsgChannel.lastSequence = -1;
            }
            super.channel = syncMsgChannel;
            if (syncMsgChannel == null) {
                Logger.warn("VZBSDK_ATVSyncClient", "failed to create sync channel");
                // Returning here skips the callback, so the caller hears neither success nor
                // failure.
                return;
            }
            String channelNamespace = syncMsgChannel.customChannel.namespace;
        }
        SyncChannel syncChannel = super.channel;
        Holder holder = new Holder(callback, 21);
        CastCustomChannel customChannel = syncChannel.customChannel;
        // The state is set before the receiver context is checked, so it is set even when connect
        // then fails.
        customChannel.updateState("CNCT");
        if (CastReceiverContext.getInstance() == null) {
            Logger.warn("VZBSDK::GCTVCustomChannel", "Failed to connect as CastReceiverContext is null");
            ((ConnectionCallback) holder.value).onConnectionFailed(new SyncError("GENERIC_ERROR", "CastReceiverContext is null"));
        } else {
            String namespace = customChannel.namespace;
            // Clears any listener left on this namespace before installing the custom channel as
            // its receiver.
            CastReceiverContext.getInstance().removeMessageReceivedListener(namespace);
            Logger.verbose("VZBSDK::GCTVCustomChannel", "setMessageReceivedListener " + namespace);
            CastReceiverContext.getInstance().setMessageReceivedListener(namespace, customChannel);
        }
        ((CopyOnWriteArraySet) ((Component) super.channel).data).add(this);
    }

    public CastSyncClient(Context context) {
        super(context);
    }
}
