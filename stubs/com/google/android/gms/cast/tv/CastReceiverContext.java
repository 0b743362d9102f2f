// Stand-in for the Cast Connect receiver SDK (play-services-cast-tv, not on Maven Central): the host
// that carries a phone's cast session to the TV app. The app registers its callbacks here; a run or a
// test delivers what a phone sends (deliverMessage here, load and media commands on MediaManager) and
// reads what the app sends back (sent).
package com.google.android.gms.cast.tv;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cast.tv.media.MediaManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastReceiverContext {
    /** The manifest meta-data that names the app's ReceiverOptionsProvider. */
    public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.tv.RECEIVER_OPTIONS_PROVIDER_CLASS_NAME";
    private static final String TAG = "CastReceiverContext";
    private static CastReceiverContext instance;

    private final MediaManager mediaManager = new MediaManager(this);
    private final List<EventCallback> eventCallbacks = new CopyOnWriteArrayList<>();
    private final Map<String, MessageReceivedListener> listeners = new HashMap<>();
    private final Set<String> senders = new HashSet<>();
    private final CastReceiverOptions options;
    /** What the app sent to phones: {namespace, sender id (null: every sender), message}. */
    public final List<String[]> sent = new CopyOnWriteArrayList<>();

    private CastReceiverContext(CastReceiverOptions options) { this.options = options; }

    /** Starts a receiver with the options of the provider that the app's manifest names. */
    public static void initInstance(Context context) {
        CastReceiverOptions options = new CastReceiverOptions(null);
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String provider = meta == null ? null : meta.getString(OPTIONS_PROVIDER_KEY);
            if (provider != null) {
                options = ((ReceiverOptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getOptions(context);
            }
        } catch (Exception e) {
            Log.w(TAG, "no receiver options", e);
        }
        instance = new CastReceiverContext(options);
    }

    public static CastReceiverContext getInstance() { return instance; }

    public MediaManager getMediaManager() { return mediaManager; }

    public void registerEventCallback(EventCallback callback) { eventCallbacks.add(callback); }

    public void unregisterEventCallback(EventCallback callback) { eventCallbacks.remove(callback); }

    /** Only the custom namespaces that the receiver options declare carry messages. */
    public void setMessageReceivedListener(String namespace, MessageReceivedListener listener) {
        if (!options.getCustomNamespaces().contains(namespace)) {
            Log.w(TAG, "namespace " + namespace + " is not declared in the receiver options");
            return;
        }
        listeners.put(namespace, listener);
    }

    public void removeMessageReceivedListener(String namespace) { listeners.remove(namespace); }

    public void sendMessage(String namespace, String senderId, String message) {
        sent.add(new String[] {namespace, senderId, message});
    }

    /** A phone sends a message on a custom namespace. */
    public void deliverMessage(String namespace, String senderId, String message) {
        senderSeen(senderId);
        MessageReceivedListener listener = listeners.get(namespace);
        if (listener != null) {
            listener.onMessageReceived(namespace, senderId, message);
        }
    }

    /** A phone that is heard from for the first time has connected. */
    public void senderSeen(String senderId) {
        if (senders.add(senderId)) {
            for (EventCallback callback : eventCallbacks) {
                callback.onSenderConnected(senderId);
            }
        }
    }

    public abstract static class EventCallback {
        public void onSenderConnected(String senderId) {}
    }

    public interface MessageReceivedListener {
        void onMessageReceived(String namespace, String senderId, String message);
    }
}
