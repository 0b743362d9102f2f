package app.sync;

import android.content.Intent;
import android.util.Log;

import com.ballyscorp.ballylive.TvApp;

import java.util.List;

import org.json.JSONObject;

import model.VideoInfo;
import options.SdkOptions;
import playback.PlayerAdapter;
import settings.ChannelSettings;

/**
 * Starts the sync SDK in the app: TvApp initialises it once, MainActivity connects the client when
 * Cast Connect launches the app, and the phone's messages then drive {@link #adapter}, which hands
 * them to the app's player (set as adapter.player).
 */
public final class CastSync implements PlayerAdapter {
    public static final String NAMESPACE = "urn:x-cast:app.sync";
    public static final String ACTION_LAUNCH = "com.google.android.gms.cast.tv.action.LAUNCH";
    public static final String ACTION_LOAD = "com.google.android.gms.cast.tv.action.LOAD";
    public static final SdkModel model = new SdkModel();
    public static final CastSync adapter = new CastSync();
    /** The connected client chain (outermost), once the app was launched for casting. */
    public static SyncClient client;
    /** The app's player. */
    public PlayerAdapter player;

    public static void init(TvApp app) {
        new InitDelegate(new InitDelegate(null, model, 0), model, 1).initialize(app, adapter, new SdkOptions());
    }

    /** Connects once, when the app was launched or reached by Cast Connect. */
    public static void onIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (client != null || !model.initialized || !(ACTION_LAUNCH.equals(action) || ACTION_LOAD.equals(action))) {
            return;
        }
        TvApp app = model.app;
        CastSyncClient cast = new CastSyncClient(app);
        cast.playerAdapter = model.playerAdapter;
        client = new LaunchMetricsExtension(app, new AppLaunchDetector(app, new SwitchVideoClient(app, cast)));
        client.connect(new ChannelSettings("google_cast_tv", NAMESPACE), error -> Log.w("CastSync", "Not connected: " + error));
    }

    @Override
    public void start(VideoInfo video, long position, SyncClient client) {
        if (player != null) {
            player.start(video, position, client);
        }
    }

    @Override
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void seek(long position) {
        if (player != null) {
            player.seek(position);
        }
    }

    @Override
    public void stop(String reason) {
        if (player != null) {
            player.stop(reason);
        }
    }

    @Override
    public void selectTracks(int trackType, List<JSONObject> tracks) {
        if (player != null) {
            player.selectTracks(trackType, tracks);
        }
    }
}
