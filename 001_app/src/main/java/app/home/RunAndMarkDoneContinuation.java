package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.a0_2;
import X.Z_2;
import q0.w_2;
import Ub.i_2;
import cc.n_2;

/**
 * Restores focus once, with both trailing flags true, then sets doneState so that later runs skip
 * the restore.
 */
public final class RunAndMarkDoneContinuation extends i_2 implements n_2 {

    public final boolean blocked;
    public final boolean ready;
    public final a0_2 doneState;
    public final UiState uiState;
    public final w_2 releaser;
    public final Z_2 firstState;
    public final Z_2 secondState;

    public RunAndMarkDoneContinuation(boolean blocked, boolean ready, a0_2 doneState, UiState uiState, w_2 releaser, Z_2 firstState, Z_2 secondState, d_2 continuation) {
        super(2, continuation);
        this.blocked = blocked;
        this.ready = ready;
        this.doneState = doneState;
        this.uiState = uiState;
        this.releaser = releaser;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RunAndMarkDoneContinuation(this.blocked, this.ready, this.doneState, this.uiState, this.releaser, this.firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        RunAndMarkDoneContinuation lambda = (RunAndMarkDoneContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        a0_2 doneState = this.doneState;
        boolean done = ((Boolean) doneState.getValue()).booleanValue();
        C_2 unit = C_2.a;
        // All three conditions must hold: not already done, not blocked, and ready. If any fails,
        // doneState stays untouched and a later run can still fire.
        if (!done && !this.blocked && this.ready) {
            HomeScreenKt.restoreFocus(this.uiState, this.releaser, this.firstState, this.secondState, true, true);
            // doneState is set only after restoreFocus returns. If that call throws, doneState
            // stays false and the next run tries again.
            doneState.setValue(Boolean.TRUE);
            return unit;
        }
        return unit;
    }
}
