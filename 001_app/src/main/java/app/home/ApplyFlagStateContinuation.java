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
 * There are three outcomes. Inactive clears the flag. Active with release sets the flag and then
 * calls w_2.a. Active without release changes nothing.
 */
public final class ApplyFlagStateContinuation extends i_2 implements n_2 {

    public final boolean active;
    public final boolean release;
    public final w_2 releaser;
    public final a0_2 flagState;

    public ApplyFlagStateContinuation(boolean active, boolean release, w_2 releaser, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.active = active;
        this.release = release;
        this.releaser = releaser;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ApplyFlagStateContinuation(this.active, this.release, this.releaser, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ApplyFlagStateContinuation lambda = (ApplyFlagStateContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        C_2 unit = C_2.a;
        boolean active = this.active;
        a0_2 flagState = this.flagState;
        // The inactive branch ignores release, so release matters only while active is true.
        if (!active) {
            HomeScreenKt.setFlag(flagState, false);
        } else if (this.release) {
            // The flag is set before w_2.a is called, so it already reads true during that call.
            HomeScreenKt.setFlag(flagState, true);
            w_2.a(this.releaser);
        }
        return unit;
    }
}
