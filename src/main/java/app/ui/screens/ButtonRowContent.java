/*
 * Defers one of three composable calls until a composer is supplied. Each constructor captures the
 * arguments and fixes kind, and invoke later casts the shared fields back and forwards them with
 * the composer and an adjusted changed value. The fields are reused across kinds, so a field's
 * type depends on which constructor ran. Only the kind 1 constructor writes elevation; every other
 * field is final and set once in the constructor.
 */
package app.ui.screens;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One holder for three calls: kind 0 calls MenuButton, 1 material3 Button and 2 material3 Slider. The
 * fields hold different types per kind, so each cast in invoke must match what that kind's
 * constructor stored.
 */
public final class ButtonRowContent implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and it alone selects the branch in invoke.
     */
    public final int kind;
    public final Object subject;
    public final Modifier modifier;
    public final boolean $conflicts;
    public final Object style;
    public final Object extra;
    public final Object content;
    public final Function onClick;
    public final int changed;
    /**
     * Not final and written only by the kind 1 constructor, so it stays null for kinds 0 and 2,
     * which never read it.
     */
    public ButtonElevation elevation;

    /**
     * Kind 0: subject is the label, style, extra and content hold three focus requesters in that
     * order, and onClick is the Function0 passed through to MenuButton.
     */
    public ButtonRowContent(String str, boolean z, FocusRequester focus, Function0 onClick, Modifier mVar, FocusRequester focus2, FocusRequester focus3, int i) {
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

    /**
     * Kind 2: subject is the slider state, style the colors, extra the interaction source, and
     * content and onClick hold the two composable lambdas given to Slider's two Function3 slots.
     */
    public ButtonRowContent(SliderState state, Modifier mVar, boolean z, SliderColors colors, MutableInteractionSource source, ComposableLambda content, ComposableLambda content2, int i) {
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
     * Sets kind 1, so subject holds the shape, style the colors, elevation the elevation, extra the
     * padding and content the content lambda.
     */
    public ButtonRowContent(Function0 onClick, Modifier mVar, boolean z, Shape shape, ButtonColors colors, ButtonElevation button, PaddingValues padding, ComposableLambda content, int i) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = mVar;
        this.$conflicts = z;
        this.subject = shape;
        this.style = colors;
        this.elevation = button;
        this.extra = padding;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is unused, so a null or non-Number value
        // throws before any call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit before X.t.H: changed 0 becomes 1 and 6 becomes 7, while an odd
        // value stays as it is.
        int updated = X.t.H(this.changed | 1);
        switch (this.kind) {
            case 0:
                ScreensKt.MenuButton((String) this.subject, this.$conflicts, (FocusRequester) this.style, (Function0) this.onClick, this.modifier, (FocusRequester) this.extra, (FocusRequester) this.content, composer, updated);
                break;
            case 1:
                // Button receives null in the slot after elevation and in the slot after padding,
                // and 0 as its final int.
                ButtonKt.Button((Function0) this.onClick, this.modifier, this.$conflicts, (Shape) this.subject, (ButtonColors) this.style, this.elevation, null, (PaddingValues) this.extra, null, (Function3) this.content, composer, updated, 0);
                break;
            // Reached by kind 2. A field holding the wrong type for its kind fails here with a
            // ClassCastException at the cast.
            default:
                SliderKt.Slider((SliderState) this.subject, this.modifier, this.$conflicts, (SliderColors) this.style, (MutableInteractionSource) this.extra, (Function3) this.content, (Function3) this.onClick, composer, updated, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
