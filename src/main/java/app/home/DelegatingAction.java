/*
 * Binds a one-argument callback to a content item now and hands the item over later, when the
 * resulting no-argument action is invoked.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.ContentItem;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ContentItem item;

    public DelegatingAction(Function1 callback, ContentItem contentItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = contentItem;
    }

    @Override
    public final Object invoke() {
        // Both cases take the same path: the callback receives the stored item once and Unit is
        // returned, whatever value variant holds.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
