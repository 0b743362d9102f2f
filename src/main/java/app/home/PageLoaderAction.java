/*
 * Captures every argument of HomeScreenKt.HomeScreen and makes that call when invoked with a
 * composer. This lets the screen be run again later with the same view model, processor, flag,
 * content, item callback and two actions.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PageLoaderAction implements Function2 {

    public final HomeViewModel viewModel;
    public final HomeProcessor processor;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onItem;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public PageLoaderAction(HomeViewModel viewModel, HomeProcessor processor, boolean enabled, Function2 content, Function1 onItem, Function0 firstAction, Function0 secondAction, int flags) {
        this.viewModel = viewModel;
        this.processor = processor;
        this.enabled = enabled;
        this.content = content;
        this.onItem = onItem;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to X.n_2 and passed through as the composer, and the changed
        // value comes from X.t.H(1).
        X.n_2 composer = (X.n_2) obj;
        int changed = X.t.H(1);
        HomeScreenKt.HomeScreen(this.viewModel, this.processor, this.enabled, this.content, this.onItem, this.firstAction, this.secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
