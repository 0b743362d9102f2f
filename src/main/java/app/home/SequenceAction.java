/*
 * Chains two Function0 actions into a single Function0 whose invoke discards their results and
 * returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs first and then second for every variant. If first throws, second never runs.
 */
public final class SequenceAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequenceAction(Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Case 0 and default are identical, so changing variant alone has no effect; both branches
        // must be edited to change the behaviour.
        switch (this.variant) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
