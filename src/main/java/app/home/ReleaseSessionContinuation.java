/*
 * A coroutine body: invoke makes a fresh copy through create, which shares the same releaser, and
 * runs that copy's invokeSuspend with Unit; invokeSuspend rethrows a failure result and then hands
 * the releaser to w_2.a.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import q0.w_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Every run calls w_2.a on the captured releaser with no enabled or done check, unlike
 * ReleaseIfPendingContinuation. Repeated runs therefore repeat the call.
 */
public final class ReleaseSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final w_2 releaser;

    public ReleaseSessionContinuation(w_2 releaser, Continuation continuation) {
        super(2, continuation);
        this.releaser = releaser;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseSessionContinuation(this.releaser, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The scope argument is cast but never stored, so a first argument that is not a
        // CoroutineScope throws here before any call is made.
        ReleaseSessionContinuation lambda = (ReleaseSessionContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so w_2.a is skipped whenever the coroutine resumes
        // with a failure.
        ResultKt.throwOnFailure(obj);
        w_2.a(this.releaser);
        return Unit.INSTANCE;
    }
}
