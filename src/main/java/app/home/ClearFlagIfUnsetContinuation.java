/*
 * Clears a flag when a second boolean holder reads false. The body reads sourceState, and only if
 * its value is false does it write Boolean.FALSE into flagState. A true source leaves the flag as
 * it was.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFlagIfUnsetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must hold a Boolean: getValue is cast to Boolean and unboxed, so a null or non-Boolean value
     * throws.
     */
    public final a0_2 sourceState;
    public final a0_2 flagState;

    public ClearFlagIfUnsetContinuation(a0_2 sourceState, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagIfUnsetContinuation(this.sourceState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // create makes a new instance for the given continuation, and its body runs immediately;
        // the invokeSuspend result is dropped and Unit returned instead.
        ClearFlagIfUnsetContinuation lambda = (ClearFlagIfUnsetContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!((Boolean) this.sourceState.getValue()).booleanValue()) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
