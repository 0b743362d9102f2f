package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import Ub.i_2;
import cc.n_2;

/**
 * Calls viewModel.refresh only when enabled was true at construction. Otherwise every run does
 * nothing.
 */
public final class RefreshIfEnabledContinuation extends i_2 implements n_2 {

    public final boolean enabled;
    public final HomeViewModel viewModel;

    public RefreshIfEnabledContinuation(boolean enabled, HomeViewModel viewModel, d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This returns the result of invokeSuspend directly. Both paths there return the same
        // value, so callers get the same result as from the sibling classes.
        return ((RefreshIfEnabledContinuation) create((Ad.C_2) obj, (d_2) obj2)).invokeSuspend(C_2.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RefreshIfEnabledContinuation(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        boolean enabled = this.enabled;
        C_2 unit = C_2.a;
        if (!enabled) {
            return unit;
        }
        this.viewModel.refresh();
        return unit;
    }
}
