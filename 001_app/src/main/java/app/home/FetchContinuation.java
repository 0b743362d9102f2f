package app.home;

import app.player.PlayerLoader;
import Sb.d_2;
import Ub.c_2;

/**
 * Stores the resumed value, then re-enters loader.load with itself and a null first argument.
 */
public final class FetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final PlayerLoader loader;

    public FetchContinuation(PlayerLoader loader, d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
