/*
 * Holds the arguments for one composable row and, when invoked with a Composer, passes all six of
 * them plus a flag value to Rows.actionRow, then returns Unit.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import X.t;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusRequester;

import z5.q_2;

public final class ActionStep implements Function2 {
    public final q_2 source;
    public final FocusRequester left;
    public final FocusRequester right;
    public final Function0 provider;
    public final Function1 first;
    public final Function1 second;

    public ActionStep(final q_2 source, final FocusRequester left, final FocusRequester right,
                      final Function0 provider, final Function1 first, final Function1 second,
                      final int changed) {
        this.source = source;
        this.left = left;
        this.right = right;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The first argument must be a Composer; any other type makes this cast throw
        // ClassCastException.
        final Composer composer = (Composer) composerArg;

        final int flags = t.H(49);

        final Function1 first = this.first;
        final Function1 second = this.second;

        // The arguments follow the field order, with the Composer and flags last; reordering them
        // could silently swap the two focus requesters or the two callbacks, since each pair
        // shares a type.
        Rows.actionRow(source, left, right, provider, first, second, composer, flags);

        return Unit.INSTANCE;
    }
}
