/*
 * No-argument callback that reports a fixed tab to onSelect: kind 0 sends ScreenTab.Teams and any
 * other kind sends ScreenTab.Prospects, returning Unit either way.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelector implements Function0 {
    public final int kind;
    public final Function1 $onSelect;

    public TabSelector(Function1 onSelect, int kind) {
        this.kind = kind;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onSelect.invoke(ScreenTab.Teams);
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(ScreenTab.Prospects);
                return Unit.INSTANCE;
        }
    }
}
