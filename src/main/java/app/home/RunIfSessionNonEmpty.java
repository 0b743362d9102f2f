/*
 * Restores focus through HomeScreenKt.restoreFocus when the UI state reports at least one item,
 * passing false and true as the two trailing flags. With a count of zero or less, nothing happens.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.Z_2;
import q0.w_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RunIfSessionNonEmpty extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UiState uiState;
    public final w_2 releaser;
    public final Z_2 firstState;
    public final Z_2 secondState;

    public RunIfSessionNonEmpty(UiState uiState, w_2 releaser, Z_2 firstState, Z_2 secondState, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.releaser = releaser;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Z_2 firstState = this.firstState;
        Z_2 secondState = this.secondState;
        // The copy shares the same uiState, releaser and state holders as the original, so both
        // act on the same objects.
        return new RunIfSessionNonEmpty(this.uiState, this.releaser, firstState, secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each call makes a new instance for the given continuation and runs its body immediately;
        // Unit is returned regardless.
        RunIfSessionNonEmpty lambda = (RunIfSessionNonEmpty) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No done holder is kept here, so each launch with itemCount above 0 calls restoreFocus
        // again. Example: itemCount 3 makes the call; 0 skips it.
        if (this.uiState.itemCount > 0) {
            HomeScreenKt.restoreFocus(this.uiState, this.releaser, this.firstState, this.secondState, false, true);
        }
        return Unit.INSTANCE;
    }
}
