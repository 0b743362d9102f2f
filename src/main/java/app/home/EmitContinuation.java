/*
 * Holds resume state for a suspended ItemCollector.emit call; when resumed it stores the incoming
 * result and re-enters emit with itself as the continuation.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.ItemCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemCollector collector;

    public EmitContinuation(ItemCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
