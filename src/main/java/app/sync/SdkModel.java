package app.sync;

import com.ballyscorp.ballylive.TvApp;

import common.Wrapper;
import options.SdkOptions;
import playback.PlayerAdapter;

/**
 * The sync SDK's state: whether it was initialised (and how often again), and what the app gave it.
 * stateHolder holds this model.
 */
public final class SdkModel {
    public boolean initialized;
    public int duplicateInitCount;
    public final Wrapper stateHolder = new Wrapper(this, 0);
    public TvApp app;
    public PlayerAdapter playerAdapter;
    public SdkOptions options;
}
