package app.home;

import Ob.C_2;
import Sb.d_2;
import q2.e_2;
import X.a0_2;
import Ub.i_2;
import cc.n_2;
import cc.a_2;

/**
 * Runs action at most once per invocation, and only while HomeScreenKt.isFlagSet reports the flag
 * as set. Otherwise nothing happens and the same value is returned.
 */
public final class InvokeIfConditionContinuation extends i_2 implements n_2 {

    public final a_2 action;
    public final a0_2 flagState;

    public InvokeIfConditionContinuation(a_2 action, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InvokeIfConditionContinuation(this.action, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        InvokeIfConditionContinuation lambda = (InvokeIfConditionContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Tb.a_2 coroutineSingletons = Tb.a_2.a;
        e_2.q0(obj);
        // The flag is read when this runs, not at construction, so a change made in between is
        // honoured.
        if (HomeScreenKt.isFlagSet(this.flagState)) {
            this.action.invoke();
        }
        return C_2.a;
    }
}
