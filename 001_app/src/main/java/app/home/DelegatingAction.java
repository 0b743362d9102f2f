package app.home;

import Ob.C_2;
import cc.a_2;
import cc.k_2;
import content.ContentItem;

/**
 * Passes the captured item to callback. Every variant value, including 0, takes the same path, so
 * variant does not change the outcome.
 */
public final class DelegatingAction implements a_2 {
    public final int variant;
    public final k_2 callback;
    public final ContentItem item;

    public DelegatingAction(k_2 callback, ContentItem contentItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = contentItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                return C_2.a;
            default:
                this.callback.invoke(this.item);
                return C_2.a;
        }
    }
}
