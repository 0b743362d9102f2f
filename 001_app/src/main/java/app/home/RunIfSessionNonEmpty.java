package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import X.Z_2;
import q0.w_2;
import Ub.i_2;
import cc.n_2;

/**
 * Restores focus with the first trailing flag false and the second true. No done state is kept, so
 * every run with items repeats the restore.
 */
public final class RunIfSessionNonEmpty extends i_2 implements n_2 {

    public final UiState uiState;
    public final w_2 releaser;
    public final Z_2 firstState;
    public final Z_2 secondState;

    public RunIfSessionNonEmpty(UiState uiState, w_2 releaser, Z_2 firstState, Z_2 secondState, d_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.releaser = releaser;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        Z_2 firstState = this.firstState;
        Z_2 secondState = this.secondState;
        return new RunIfSessionNonEmpty(this.uiState, this.releaser, firstState, secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        RunIfSessionNonEmpty lambda = (RunIfSessionNonEmpty) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        // An itemCount of zero or below skips the call, so an empty uiState never triggers a
        // restore.
        if (this.uiState.itemCount > 0) {
            HomeScreenKt.restoreFocus(this.uiState, this.releaser, this.firstState, this.secondState, false, true);
        }
        return C_2.a;
    }
}
