package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.a0_2;
import Ub.i_2;
import cc.n_2;

/**
 * Clears flagState when uiState is in the EPG section and keep is false. In any other section, or
 * with keep true, the flag is left as it is.
 */
public final class ResetIfEpgContinuation extends i_2 implements n_2 {

    public final UiState uiState;
    public final boolean keep;
    public final a0_2 flagState;

    public ResetIfEpgContinuation(UiState uiState, boolean keep, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.keep = keep;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        boolean keep = this.keep;
        a0_2 flagState = this.flagState;
        return new ResetIfEpgContinuation(this.uiState, keep, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ResetIfEpgContinuation lambda = (ResetIfEpgContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        // section is read from uiState when this runs, so a section change made after construction
        // takes effect.
        if (this.uiState.section == HomeSection.EPG && !this.keep) {
            HomeScreenKt.setFlag(this.flagState, false);
        }
        return C_2.a;
    }
}
