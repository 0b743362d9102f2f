/*
 * Resume state for a suspended HomeProcessor.process call; each resume records the result, flags
 * label and re-enters process with the same processor.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeProcessor processor;

    public ProcessContinuation(HomeProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return HomeProcessor.process(this.processor, this);
    }
}
