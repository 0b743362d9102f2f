package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.a0_2;
import Ub.i_2;
import cc.n_2;

/**
 * Copies sourceState to flagState in one direction only. A false source clears the flag, but a
 * true source never sets it.
 */
public final class ClearFlagIfUnsetContinuation extends i_2 implements n_2 {

    public final a0_2 sourceState;
    public final a0_2 flagState;

    public ClearFlagIfUnsetContinuation(a0_2 sourceState, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ClearFlagIfUnsetContinuation(this.sourceState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ClearFlagIfUnsetContinuation lambda = (ClearFlagIfUnsetContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        // sourceState must hold a non-null Boolean, because a null value throws when unboxed.
        if (!((Boolean) this.sourceState.getValue()).booleanValue()) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return C_2.a;
    }
}
