package app.home;

import Ob.C_2;
import Sb.d_2;
import Tb.a_2;
import q2.e_2;
import content.ContentItem;
import X.a0_2;
import Ub.i_2;
import cc.n_2;

/**
 * Writes the captured item into itemState and then raises flagState. The item is fixed at
 * construction, so every run stores that same item.
 */
public final class SetItemAndFlagContinuation extends i_2 implements n_2 {

    public final ContentItem item;
    public final a0_2 itemState;
    public final a0_2 flagState;

    public SetItemAndFlagContinuation(ContentItem contentItem, a0_2 itemState, a0_2 flagState, d_2 continuation) {
        super(2, continuation);
        this.item = contentItem;
        this.itemState = itemState;
        this.flagState = flagState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SetItemAndFlagContinuation(this.item, this.itemState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        SetItemAndFlagContinuation lambda = (SetItemAndFlagContinuation) create((Ad.C_2) obj, continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.a;
        e_2.q0(obj);
        ContentItem contentItem = this.item;
        // A null item leaves both states unchanged, so the flag is never raised without an item
        // stored alongside it.
        if (contentItem != null) {
            // itemState is written before flagState, so a reader that sees the flag true finds the
            // item already in place.
            this.itemState.setValue(contentItem);
            this.flagState.setValue(Boolean.TRUE);
        }
        return C_2.a;
    }
}
