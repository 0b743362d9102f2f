/*
 * Answers Cast load commands by running a MediaLoadTask through Tasks.call and returning its task,
 * whose result is the same load request.
 */
package app.sync;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.tv.media.MediaLoadCommandCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MediaLoadHandler extends MediaLoadCommandCallback {
    /**
     * Passed on to each MediaLoadTask, which ignores the load when it is null.
     */
    public final CastSyncClient client;

    public MediaLoadHandler(CastSyncClient cast_sync_client) {
        this.client = cast_sync_client;
    }

    @Override
    public final Task<MediaLoadRequestData> onLoad(String senderId, MediaLoadRequestData mediaLoadRequestData) {
        return Tasks.call(new MediaLoadTask(this, mediaLoadRequestData));
    }
}
