/*
 * Calls refresh on the view model once per launch when the captured enabled flag is true, and does
 * nothing otherwise.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshIfEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final HomeViewModel viewModel;

    public RefreshIfEnabledContinuation(boolean enabled, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling lambdas, invoke returns invokeSuspend's own result instead of
        // discarding it; since the body returns Unit on both paths, the caller still gets Unit.
        return ((RefreshIfEnabledContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshIfEnabledContinuation(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        // enabled is fixed at construction and create copies it, so every relaunch uses the value
        // captured then, not a current one.
        if (!enabled) {
            return unit;
        }
        this.viewModel.refresh();
        return unit;
    }
}
