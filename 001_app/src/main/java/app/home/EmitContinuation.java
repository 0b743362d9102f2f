package app.home;

import Sb.d_2;
import Ub.c_2;
import flows.ItemCollector;

/**
 * Stores the resumed value, then re-enters collector.emit with itself and a null first argument.
 */
public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final ItemCollector collector;

    public EmitContinuation(ItemCollector collector, d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
