package app.ui.screens;

import X.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the received Boolean in the state. Both kinds do exactly the same thing.
 */
public final class BooleanStateSetter implements Function1 {
    public final int kind;
    public final a0_2 $backCoordinatorVisible$delegate;

    public BooleanStateSetter(a0_2 state, int i) {
        this.kind = i;
        this.$backCoordinatorVisible$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        a0_2 state = this.$backCoordinatorVisible$delegate;
        switch (this.kind) {
            case 0:
                {
                    // booleanValue() throws on null, so a null never reaches setValue. The stored
                    // value is the boxed Boolean itself.
                    Boolean visible = (Boolean) obj;
                    visible.booleanValue();
                    int i = ScreensKt.initMarker;
                    state.setValue(visible);
                    return unit;
                }
            default:
                {
                    Boolean visible = (Boolean) obj;
                    visible.booleanValue();
                    int i = ScreensKt.initMarker;
                    state.setValue(visible);
                    return unit;
                }
        }
    }
}
