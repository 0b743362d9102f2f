package app.home;

import Ub.c_2;

/**
 * Stores the resumed value, then re-enters the static HomeProcessor.process with the captured
 * processor and itself.
 */
public final class ProcessContinuation extends c_2 {
    public Object result;
    public int label;
    public final HomeProcessor processor;

    public ProcessContinuation(HomeProcessor processor, c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeProcessor.process(this.processor, this);
    }
}
