/*
 * Performs a one-time focus restore. If doneState is still false, blocked is false and ready is
 * true, it calls HomeScreenKt.restoreFocus with both trailing flags true and then writes true into
 * doneState. The done holder keeps later launches from repeating the restore, provided the same
 * holder is passed in.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import X.Z_2;
import q0.w_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RunAndMarkDoneContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean blocked;
    public final boolean ready;
    public final a0_2 doneState;
    public final UiState uiState;
    public final w_2 releaser;
    public final Z_2 firstState;
    public final Z_2 secondState;

    public RunAndMarkDoneContinuation(boolean blocked, boolean ready, a0_2 doneState, UiState uiState, w_2 releaser, Z_2 firstState, Z_2 secondState, Continuation continuation) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunAndMarkDoneContinuation(this.blocked, this.ready, this.doneState, this.uiState, this.releaser, this.firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The body runs on a fresh instance made by create for the given continuation, and Unit is
        // returned whatever it produces.
        RunAndMarkDoneContinuation lambda = (RunAndMarkDoneContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        a0_2 doneState = this.doneState;
        // done is read once, before the other checks. restoreFocus runs before the holder is set,
        // so if it throws, doneState stays false and a later launch tries again.
        boolean done = ((Boolean) doneState.getValue()).booleanValue();
        Unit unit = Unit.INSTANCE;
        if (!done && !this.blocked && this.ready) {
            HomeScreenKt.restoreFocus(this.uiState, this.releaser, this.firstState, this.secondState, true, true);
            doneState.setValue(Boolean.TRUE);
            return unit;
        }
        return unit;
    }
}
