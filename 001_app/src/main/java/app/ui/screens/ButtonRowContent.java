package app.ui.screens;

import T.e0_2;
import T.r0_2;
import T.u0_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One holder for three calls: kind 0 calls MenuButton, 1 calls T.X_2.a and 2 calls r0_2.b. The
 * fields hold different types per kind, so each cast in invoke must match what that kind's
 * constructor stored.
 */
public final class ButtonRowContent implements Function2 {
    public final int kind;
    public final Object subject;
    public final l0.m modifier;
    public final boolean $conflicts;
    public final Object style;
    public final Object extra;
    public final Object content;
    public final Function onClick;
    public final int changed;

    public ButtonRowContent(String str, boolean z, q0.w_2 focus, Function0 onClick, l0.m mVar, q0.w_2 focus2, q0.w_2 focus3, int i) {
        this.kind = 0;
        this.subject = str;
        this.$conflicts = z;
        this.style = focus;
        this.onClick = onClick;
        this.modifier = mVar;
        this.extra = focus2;
        this.content = focus3;
        this.changed = i;
    }

    public ButtonRowContent(u0_2 state, l0.m mVar, boolean z, e0_2 colors, E.k_2 source, f0.c_2 content, f0.c_2 content2, int i) {
        this.kind = 2;
        this.subject = state;
        this.modifier = mVar;
        this.$conflicts = z;
        this.style = colors;
        this.extra = source;
        this.content = content;
        this.onClick = content2;
        this.changed = i;
    }

    /**
     * Sets kind 1, so subject holds the shape, style the colors, extra the padding and content the
     * content lambda.
     */
    public ButtonRowContent(Function0 onClick, l0.m mVar, boolean z, s0.O_2 shape, T.a_2 colors, T.X_2 button, G.P_2 padding, f0.c_2 content, int i) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = mVar;
        this.$conflicts = z;
        this.subject = shape;
        this.style = colors;
        this.extra = padding;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.n_2 composer = (X.n_2) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit before X.t.H: changed 0 becomes 1 and 6 becomes 7, while an odd
        // value stays as it is.
        int updated = X.t.H(this.changed | 1);
        switch (this.kind) {
            case 0:
                ScreensKt.MenuButton((String) this.subject, this.$conflicts, (q0.w_2) this.style, (Function0) this.onClick, this.modifier, (q0.w_2) this.extra, (q0.w_2) this.content, composer, updated);
                break;
            case 1:
                // The sixth argument is always null for this kind.
                T.X_2.a((Function0) this.onClick, this.modifier, this.$conflicts, (s0.O_2) this.subject, (T.a_2) this.style, null, (G.P_2) this.extra, (f0.c_2) this.content, composer, updated);
                break;
            default:
                r0_2.b((u0_2) this.subject, this.modifier, this.$conflicts, (e0_2) this.style, (E.k_2) this.extra, (f0.c_2) this.content, (f0.c_2) this.onClick, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
