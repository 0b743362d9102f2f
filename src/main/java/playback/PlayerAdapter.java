package playback;

import java.util.List;

import org.json.JSONObject;

import app.sync.SyncClient;
import model.VideoInfo;

/**
 * The app's player as the sync SDK drives it: a phone's load starts a video, its commands pause,
 * play, seek, stop it and select tracks. While a video plays, the player reports its status to the
 * client it was started with ({@link SyncClient#onVideoStatus}); the sanitized status goes back to
 * the phone.
 */
public interface PlayerAdapter {
    /** Start video at position (ms); report its status to client. */
    void start(VideoInfo video, long position, SyncClient client);

    void play();

    void pause();

    void seek(long position);

    /** Stop the video; reason is "stop_by_user" or "stop_implicit" (another video follows). */
    void stop(String reason);

    /** Tracks of trackType to show: each {id, type, name, language}. */
    void selectTracks(int trackType, List<JSONObject> tracks);
}
