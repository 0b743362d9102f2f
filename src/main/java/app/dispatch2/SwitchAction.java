/*
 * Packs the arguments for one of three composable calls into a single Function2 and picks which
 * call to make when invoked. Each constructor records a kind of 0, 1 or 2, together with a payload
 * and a factory stored under wider field types. invoke switches on kind, casts those fields back
 * to the types that constructor accepted, and forwards them with the Composer and a flag value to
 * Rows.switchRow, g_2.b or b_2.a.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.model.Entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import X.t;

import i5.k_2;

import androidx.compose.ui.Modifier;

import pe.g_2;

import x5.b_2;

public final class SwitchAction implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final Function0 supplier;
    public final Modifier factory;

    public SwitchAction(final String payload, final boolean flag, final Modifier factory,
                        final Function0 supplier, final int changed) {
        // kind 0 means payload is a String and factory is a Modifier.
        this.kind = 0;
        this.payload = payload;
        this.flag = flag;
        this.factory = factory;
        this.supplier = supplier;
    }

    public SwitchAction(final boolean flag, final Entry payload,
                        final Function0 supplier, final Modifier.Companion factory, final int changed) {
        // kind 1 means payload is an Entry and factory is a Modifier.Companion, which is stored in the Modifier field
        // and cast back in invoke.
        this.kind = 1;
        this.flag = flag;
        this.payload = payload;
        this.supplier = supplier;
        this.factory = factory;
    }

    public SwitchAction(final int changed, final Function0 supplier, final k_2 payload,
                        final Modifier factory, final boolean flag) {
        // kind 2 means payload is a k_2 and factory is a Modifier.
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
        this.supplier = supplier;
        this.factory = factory;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;

        final int flags = t.H(1);

        // kind is final and set only by the constructors, so each cast below matches the type
        // stored for it; for example, an object built with an Entry has kind 1 and reaches the
        // Entry cast.
        switch (kind) {
            case 0: {
                final String payload = (String) this.payload;
                final boolean flag = this.flag;
                final Modifier factory = this.factory;
                final Function0 supplier = this.supplier;

                Rows.switchRow(payload, flag, factory, supplier, composer, flags);

                break;
            }
            case 1: {
                final boolean flag = this.flag;
                final Entry payload = (Entry) this.payload;
                final Function0 supplier = this.supplier;
                final Modifier.Companion factory = (Modifier.Companion) this.factory;

                g_2.b(flag, payload, supplier, factory, composer, flags);

                break;
            }
            // Reached for kind 2, the only other value any constructor sets.
            default: {
                final k_2 payload = (k_2) this.payload;
                final boolean flag = this.flag;
                final Function0 supplier = this.supplier;
                final Modifier factory = this.factory;

                // b_2.a takes its arguments in a different order from the other two targets, with
                // flags and the Composer first.
                b_2.a(flags, composer, supplier, payload, factory, flag);

                break;
            }
        }

        return Unit.INSTANCE;
    }
}
