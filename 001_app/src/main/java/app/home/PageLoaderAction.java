package app.home;

import Ob.C_2;
import cc.n_2;
import cc.k_2;
import cc.a_2;

/**
 * Re-invokes HomeScreenKt.HomeScreen with the same captured arguments, using the first argument as
 * the composer. The second argument is ignored.
 */
public final class PageLoaderAction implements n_2 {

    public final HomeViewModel viewModel;
    public final HomeProcessor processor;
    public final boolean enabled;
    public final n_2 content;
    public final k_2 onItem;
    public final a_2 firstAction;
    public final a_2 secondAction;

    public PageLoaderAction(HomeViewModel viewModel, HomeProcessor processor, boolean enabled, n_2 content, k_2 onItem, a_2 firstAction, a_2 secondAction, int flags) {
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
        X.n_2 composer = (X.n_2) obj;
        // The changed value is always derived from 1, whatever the caller's own state.
        int changed = X.t.H(1);
        HomeScreenKt.HomeScreen(this.viewModel, this.processor, this.enabled, this.content, this.onItem, this.firstAction, this.secondAction, composer, changed);
        return C_2.a;
    }
}
