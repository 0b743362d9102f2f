/*
 * Logs each sender that connects to the Cast receiver, by sender id, under the sync client's log
 * tag, and keeps the ConnectionCallback it was built with in a public field.
 */
package app.sync;

import com.google.android.gms.cast.tv.CastReceiverContext;

import logging.Logger;

/**
 * Hears the Cast receiver's session events for a connecting client.
 */
public final class CastEventCallback extends CastReceiverContext.EventCallback {
    public final ConnectionCallback callback;

    public CastEventCallback(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSenderConnected(String senderId) {
        Logger.debug("VZBSDK_ATVSyncClient", "Sender connected: " + senderId);
    }
}
