package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.a0_2;
import q0.w_2;
import Ub.i_2;
import cc.n_2;

/**
 * Calls w_2.a on the releaser only when enabled was true at construction and doneState holds false
 * at run time.
 */
public final class ReleaseIfPendingContinuation extends i_2 implements n_2 {

    public final boolean enabled;
    public final w_2 releaser;
    public final a0_2 doneState;

    public ReleaseIfPendingContinuation(boolean enabled, w_2 releaser, a0_2 doneState, d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.releaser = releaser;
        this.doneState = doneState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ReleaseIfPendingContinuation(this.enabled, this.releaser, this.doneState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ReleaseIfPendingContinuation lambda = (ReleaseIfPendingContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        C_2 unit = C_2.a;
        // doneState must hold a Boolean. The cast fails on any other type, and a null value throws
        // when unboxed.
        if (this.enabled && !((Boolean) this.doneState.getValue()).booleanValue()) {
            w_2.a(this.releaser);
        }
        return unit;
    }
}
