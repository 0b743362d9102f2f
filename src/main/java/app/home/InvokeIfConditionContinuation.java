/*
 * Runs a captured no-argument action only while HomeScreenKt.isFlagSet reports the flag holder as
 * set; otherwise the launch does nothing.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class InvokeIfConditionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;
    public final a0_2 flagState;

    public InvokeIfConditionContinuation(Function0 action, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeIfConditionContinuation(this.action, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A new instance is created for the supplied continuation and run straight away; the
        // caller always receives Unit.
        InvokeIfConditionContinuation lambda = (InvokeIfConditionContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The check happens when the body runs, not when the instance is built, so a flag changed
        // between launch and execution decides the outcome.
        if (HomeScreenKt.isFlagSet(this.flagState)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
