package app.home;

import Ob.C_2;
import cc.a_2;

/**
 * Runs first and then second for every variant. If first throws, second never runs.
 */
public final class SequenceAction implements a_2 {
    public final int variant;
    public final a_2 first;
    public final a_2 second;

    public SequenceAction(a_2 first, a_2 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return C_2.a;
            default:
                this.first.invoke();
                this.second.invoke();
                return C_2.a;
        }
    }
}
