package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.a0_2;
import Ub.i_2;
import cc.n_2;

/**
 * Clears flagState only when both captured booleans are false and checkState holds true at run
 * time.
 */
public final class ResetIfIdleContinuation extends i_2 implements n_2 {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final a0_2 checkState;
    public final a0_2 flagState;

    public ResetIfIdleContinuation(boolean firstFlag, boolean secondFlag, a0_2 checkState, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.checkState = checkState;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        a0_2 checkState = this.checkState;
        a0_2 flagState = this.flagState;
        return new ResetIfIdleContinuation(this.firstFlag, this.secondFlag, checkState, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ResetIfIdleContinuation lambda = (ResetIfIdleContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        // Short-circuiting means checkState is read only after both booleans are false. Otherwise
        // its value is never cast or unboxed, and a non-Boolean value there fails the cast.
        if (!this.firstFlag && !this.secondFlag && ((Boolean) this.checkState.getValue()).booleanValue()) {
            HomeScreenKt.setFlag(this.flagState, false);
        }
        return C_2.a;
    }
}
