/*
 * Converts a list of Cast media tracks to JSON and hands them, with their track type, to the
 * player adapter of the handler's client. It does nothing when there is no client or no current
 * video.
 */
package app.sync;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import common.Wrapper;

/**
 * Selects a phone's chosen tracks of one type on the player of the current video.
 */
public final class SelectTracksTask implements Callable<Void> {
    public final MediaCommandHandler handler;
    public final int trackType;
    public final List tracks;

    public SelectTracksTask(MediaCommandHandler handler, int trackType, List tracks) {
        this.handler = handler;
        this.trackType = trackType;
        this.tracks = tracks;
    }

    @Override
    public Void call() {
        // The client is read once, so the null check and the later use see the same instance.
        SyncClient client = handler.client;
        if (client != null && client.currentVideo != null) {
            List<JSONObject> selected = new ArrayList<>();
            // Each element must be a MediaTrack or the cast throws. Order is kept, and an empty
            // list still calls selectTracks with an empty selection.
            for (Object track : tracks) {
                selected.add(Wrapper.convertTrack((MediaTrack) track));
            }
            client.playerAdapter.selectTracks(trackType, selected);
        }
        // Callable<Void> requires a return value, so null is returned.
        return null;
    }
}
