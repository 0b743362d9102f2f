/*
 * Carries resume state for a suspended PlayerLoader.load call; on resume it records the incoming
 * result and calls load again with null and itself.
 */
package app.home;

import app.player.PlayerLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerLoader loader;

    public FetchContinuation(PlayerLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label without touching the rest, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
