/*
 * Clears a flag through HomeScreenKt.setFlag only when both captured booleans are false and
 * checkState currently reads true.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetIfIdleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Must hold a Boolean: its value is cast and unboxed when read.
     */
    public final a0_2 checkState;
    public final a0_2 flagState;

    public ResetIfIdleContinuation(boolean firstFlag, boolean secondFlag, a0_2 checkState, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.checkState = checkState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        a0_2 checkState = this.checkState;
        a0_2 flagState = this.flagState;
        return new ResetIfIdleContinuation(this.firstFlag, this.secondFlag, checkState, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // create builds a fresh instance for the supplied continuation, and its body runs straight
        // away; invoke then returns Unit.
        ResetIfIdleContinuation lambda = (ResetIfIdleContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Evaluation stops at the first failing test, so checkState is read only when both
        // booleans are false. Example: false, false, true clears the flag; a true value for either
        // boolean leaves it untouched.
        if (!this.firstFlag && !this.secondFlag && ((Boolean) this.checkState.getValue()).booleanValue()) {
            HomeScreenKt.setFlag(this.flagState, false);
        }
        return Unit.INSTANCE;
    }
}
