/*
 * Writes each Boolean it receives into a MutableState and returns Unit; both kind values run
 * identical code, so kind does not change the result.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int kind;
    public final MutableState $backCoordinatorVisible$delegate;

    /**
     * The int argument is stored as kind; any value other than 0 takes the default branch.
     */
    public BooleanStateSetter(MutableState state, int i) {
        this.kind = i;
        this.$backCoordinatorVisible$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$backCoordinatorVisible$delegate;
        switch (this.kind) {
            case 0:
                {
                    // The cast and booleanValue() call make a non-Boolean argument throw
                    // ClassCastException and a null one throw NullPointerException before the
                    // state is touched.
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
