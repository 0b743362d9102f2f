/*
 * Forwards a stored onSelect, onRetry and modifier to one of two panel functions, chosen by kind:
 * 0 calls ActionPanelKt.ActionPanel and any other value calls HomeScreenKt.HomeActionPanel.
 */
package app.ui.screens;

import app.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionScreenContent implements Function2 {
    public final int kind;
    public final Function0 onSelect;
    public final Function0 onRetry;
    public final l0.j_2 modifier;

    public ActionScreenContent(Function0 onSelect, Function0 onRetry, l0.j_2 modifier, int i, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // obj must be an X.n_2 and is handed on as the composer; obj2 must be a non-null Number
        // because it is unboxed.
        X.n_2 composer = (X.n_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Both branches compute the same X.t.H(49) value and pass the fields through
                    // unchanged; only the callee differs, and each returns Unit.
                    int changed = X.t.H(49);
                    Function0 onRetry = this.onRetry;
                    l0.j_2 modifier = this.modifier;
                    ActionPanelKt.ActionPanel(this.onSelect, onRetry, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = X.t.H(49);
                    Function0 onRetry = this.onRetry;
                    l0.j_2 modifier = this.modifier;
                    HomeScreenKt.HomeActionPanel(this.onSelect, onRetry, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
