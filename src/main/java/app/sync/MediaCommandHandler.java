/*
 * Turns Cast media commands into sync messages. Pause, play, seek and stop each build the matching
 * message, fill it from the client's current video, and deliver it through the client's onMessage;
 * with no client or no current video, nothing is sent. These handlers return an already-completed
 * task. Track selection instead returns the task of a SelectTracksTask run through Tasks.call, and
 * a text track style is accepted without any effect.
 */
package app.sync;

import com.google.android.gms.cast.RequestData;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.tv.media.MediaCommandCallback;
import com.google.android.gms.cast.tv.media.SeekRequestData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Objects;

import messages.PauseMessage;
import messages.PlayMessage;
import messages.SeekMessage;
import messages.StopMessage;
import model.VideoInfo;

public final class MediaCommandHandler extends MediaCommandCallback {
    /**
     * The null checks below let commands complete with no effect when no client was given.
     */
    public final CastSyncClient client;

    public MediaCommandHandler(CastSyncClient cast_sync_client) {
        this.client = cast_sync_client;
    }

    @Override
    public final Task<Void> onPause(String senderId, RequestData requestData) {
        SyncClient syncClient = this.client;
        if (syncClient != null && syncClient.currentVideo != null) {
            PauseMessage pauseMessage = new PauseMessage();
            pauseMessage.action = "pause";
            MessageHelper.applyVideoInfo(pauseMessage, syncClient.currentVideo);
            syncClient.onMessage(pauseMessage);
        }
        // The returned task succeeds whether or not a message was sent.
        return Tasks.forResult(null);
    }

    @Override
    public final Task<Void> onPlay(String senderId, RequestData requestData) {
        SyncClient syncClient = this.client;
        if (syncClient != null && syncClient.currentVideo != null) {
            PlayMessage playMessage = new PlayMessage();
            playMessage.action = "play";
            MessageHelper.applyVideoInfo(playMessage, syncClient.currentVideo);
            syncClient.onMessage(playMessage);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final Task<Void> onSeek(String senderId, SeekRequestData seekRequestData) {
        seekRequestData.getCurrentTime();
        seekRequestData.getResumeState();
        SyncClient syncClient = this.client;
        if (syncClient != null && syncClient.currentVideo != null) {
            long currentTime;
            // A seek without a target time becomes a seek to 0, with position 0 and detail "0".
            if (seekRequestData.getCurrentTime() != null) {
                currentTime = seekRequestData.getCurrentTime().longValue();
            } else {
                currentTime = 0;
            }
            VideoInfo video = syncClient.currentVideo;
            SeekMessage seekMessage = new SeekMessage();
            seekMessage.action = "seek";
            seekMessage.position = currentTime;
            // The position is carried both as a number and as its decimal string in detail.
            seekMessage.detail = String.valueOf(currentTime);
            MessageHelper.applyVideoInfo(seekMessage, video);
            syncClient.onMessage(seekMessage);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final Task<Void> onSelectTracksByType(String senderId, int trackType, List list) {
        Objects.toString(list);
        // Unlike the other commands, the work runs in a separate callable, and its task is what
        // the Cast framework receives.
        return Tasks.call(new SelectTracksTask(this, trackType, list));
    }

    @Override
    public final Task<Void> onSetTextTrackStyle(String senderId, TextTrackStyle textTrackStyle) {
        Objects.toString(textTrackStyle);
        return Tasks.forResult(null);
    }

    @Override
    public final Task<Void> onStop(String senderId, RequestData requestData) {
        Objects.toString(requestData.getCustomData());
        SyncClient syncClient = this.client;
        if (syncClient != null && syncClient.currentVideo != null) {
            StopMessage stopMessage = new StopMessage();
            stopMessage.action = "stop";
            // This detail marks the stop as user-requested, unlike the "stop_implicit" sent when
            // switching videos.
            stopMessage.detail = "stop_by_user";
            MessageHelper.applyVideoInfo(stopMessage, syncClient.currentVideo);
            syncClient.onMessage(stopMessage);
        }
        return Tasks.forResult(null);
    }
}
