/*
 * Stores a captured content item into one holder and then sets a second holder to true. Both
 * writes are skipped when the item is null.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.model.ContentItem;
import X.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetItemAndFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContentItem item;
    public final a0_2 itemState;
    public final a0_2 flagState;

    public SetItemAndFlagContinuation(ContentItem contentItem, a0_2 itemState, a0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.item = contentItem;
        this.itemState = itemState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetItemAndFlagContinuation(this.item, this.itemState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A fresh instance is created for the supplied continuation and its body runs at once;
        // invoke then returns Unit.
        SetItemAndFlagContinuation lambda = (SetItemAndFlagContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentItem contentItem = this.item;
        // One null check guards both writes, so within a launch the flag is never raised without
        // an item having been stored.
        if (contentItem != null) {
            // itemState is written before flagState, so by the time flagState turns true,
            // itemState already holds the item.
            this.itemState.setValue(contentItem);
            this.flagState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
