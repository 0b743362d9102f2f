/*
 * Passes the releaser to w_2.a when enabled is true and the done holder reads false. If either
 * test fails, the launch ends without effect.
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

public final class ReleaseIfPendingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final w_2 releaser;
    /**
     * Read through getValue and cast to Boolean, so it must hold a non-null Boolean.
     */
    public final a0_2 doneState;

    public ReleaseIfPendingContinuation(boolean enabled, w_2 releaser, a0_2 doneState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.releaser = releaser;
        this.doneState = doneState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseIfPendingContinuation(this.enabled, this.releaser, this.doneState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each call makes a new instance for the supplied continuation and runs its body
        // immediately; Unit is returned regardless of the body's result.
        ReleaseIfPendingContinuation lambda = (ReleaseIfPendingContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // Short-circuit order means doneState is not read at all when enabled is false. Example:
        // enabled true and done false runs w_2.a; enabled true and done true does nothing.
        if (this.enabled && !((Boolean) this.doneState.getValue()).booleanValue()) {
            w_2.a(this.releaser);
        }
        return unit;
    }
}
