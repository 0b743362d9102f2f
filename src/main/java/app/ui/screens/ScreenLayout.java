/*
 * Captures every TabbedScreen argument at construction and, when invoked with a composer, calls
 * TabbedScreen once with them. All fields are final, so repeated invocations pass the same
 * arguments apart from the composer. The integer second argument is only dereferenced through
 * getClass, so a null there throws and its value is otherwise ignored.
 */
package app.ui.screens;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays TabbedScreen with every captured argument, including the flag values given at
 * construction.
 */
public final class ScreenLayout implements Function2 {
    public final ScreenTab $tab;
    public final List $items;
    public final List $extras;
    public final boolean $loading;
    public final String $title;
    public final String $subtitle;
    /**
     * The three Function1 callbacks go to TabbedScreen positionally in this order, after the title
     * and subtitle.
     */
    public final Function1 $onBack;
    public final Function1 $onNext;
    public final Function1 $onRefresh;
    public final Function0 $content;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * Stores each parameter in its matching field with no checks, so null lists, strings or
     * callbacks reach TabbedScreen as given.
     */
    public ScreenLayout(ScreenTab t, List items, List extras, boolean z, String str, String str2,
                        Function1 onBack, Function1 onNext, Function1 onRefresh, Function0 content, Modifier mVar,
                        int i, int i2) {
        $tab = t;
        $items = items;
        $extras = extras;
        $loading = z;
        $title = str;
        $subtitle = str2;
        $onBack = onBack;
        $onNext = onNext;
        $onRefresh = onRefresh;
        $content = content;
        $modifier = mVar;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$changed gets its lowest bit set before X.t.H, so 4 becomes 5. $$default is passed on
        // unchanged.
        int changed = X.t.H($$changed | 1);
        int defaults = $$default;
        Modifier modifier = $modifier;
        ScreensKt.TabbedScreen($tab, $items, $extras, $loading, $title, $subtitle, $onBack, $onNext, $onRefresh, $content, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
