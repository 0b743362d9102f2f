/*
 * Runs once per launch to drive a boolean flag from two captured booleans. When active is false
 * the flag is cleared through HomeScreenKt.setFlag. When active and release are both true, the
 * flag is set and the releaser is then passed to w_2.a. When active is true but release is false,
 * nothing changes.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import q0.w_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyFlagStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean active;
    public final boolean release;
    public final w_2 releaser;
    public final a0_2 flagState;

    public ApplyFlagStateContinuation(boolean active, boolean release, w_2 releaser, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.active = active;
        this.release = release;
        this.releaser = releaser;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyFlagStateContinuation(this.active, this.release, this.releaser, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh copy bound to the given continuation through create and runs
        // its body at once. Whatever invokeSuspend returns is discarded, and Unit is returned.
        ApplyFlagStateContinuation lambda = (ApplyFlagStateContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed start never touches the
        // flag.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        a0_2 flagState = this.flagState;
        if (!active) {
            HomeScreenKt.setFlag(flagState, false);
        } else if (this.release) {
            // setFlag runs before w_2.a, so the flag is already true when that call is made.
            HomeScreenKt.setFlag(flagState, true);
            w_2.a(this.releaser);
        }
        return unit;
    }
}
