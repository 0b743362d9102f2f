/*
 * Suspend lambda of two arguments that, when run, calls q0.w_2.a on the q0.w_2 it was built with
 * and finishes with Unit without suspending.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final q0.w_2 $pageStyle;

    public SaveStateCoroutine(q0.w_2 pageStyle, Continuation continuation) {
        super(2, continuation);
        this.$pageStyle = pageStyle;
    }

    /**
     * Copies $pageStyle into a new instance bound to the given continuation, so each run gets its
     * own object.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStateCoroutine(this.$pageStyle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, then runs the body at once with
        // Unit as the prior result.
        SaveStateCoroutine coroutine = (SaveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result holds a failure, so q0.w_2.a is skipped
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        q0.w_2.a(this.$pageStyle);
        return Unit.INSTANCE;
    }
}
