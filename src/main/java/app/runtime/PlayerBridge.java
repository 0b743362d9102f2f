package app.runtime;

import android.app.Activity;

import app.stage.StageView;

/** Ties the player side of a view to its stage; destroy() lets go of both. */
public final class PlayerBridge {
    public Activity activity;
    public StageView stage;
    public int instanceId;

    public PlayerBridge(Activity activity, StageView stage, int instanceId) {
        this.activity = activity;
        this.stage = stage;
        this.instanceId = instanceId;
    }

    public void destroy() {
        stage = null;
        activity = null;
    }
}
