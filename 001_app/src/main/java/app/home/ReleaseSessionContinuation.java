package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import q0.w_2;
import Ub.i_2;
import cc.n_2;

/**
 * Every run calls w_2.a on the captured releaser with no enabled or done check, unlike
 * ReleaseIfPendingContinuation. Repeated runs therefore repeat the call.
 */
public final class ReleaseSessionContinuation extends i_2 implements n_2 {

    public final w_2 releaser;

    public ReleaseSessionContinuation(w_2 releaser, d_2 continuation) {
        super(2, continuation);
        this.releaser = releaser;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ReleaseSessionContinuation(this.releaser, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        ReleaseSessionContinuation lambda = (ReleaseSessionContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        w_2.a(this.releaser);
        return C_2.a;
    }
}
