/*
 * Clears a flag through HomeScreenKt.setFlag when the UI state's section is HomeSection.EPG and
 * keep is false. Any other section, or keep being true, leaves the flag alone.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import X.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetIfEpgContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UiState uiState;
    public final boolean keep;
    public final a0_2 flagState;

    public ResetIfEpgContinuation(UiState uiState, boolean keep, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.keep = keep;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean keep = this.keep;
        a0_2 flagState = this.flagState;
        // The copy carries the same uiState reference, so the section is read from whatever that
        // object holds when the body runs.
        return new ResetIfEpgContinuation(this.uiState, keep, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A new instance is created for the supplied continuation and run at once; the caller
        // always gets Unit.
        ResetIfEpgContinuation lambda = (ResetIfEpgContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // keep acts as an override. Example: section EPG with keep false clears the flag; EPG with
        // keep true, or any other section, leaves it unchanged.
        if (this.uiState.section == HomeSection.EPG && !this.keep) {
            HomeScreenKt.setFlag(this.flagState, false);
        }
        return Unit.INSTANCE;
    }
}
