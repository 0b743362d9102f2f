package app.task;

import java.util.concurrent.ArrayBlockingQueue;

/** A bounded first-in first-out queue of tasks; the number is its capacity. */
public final class TaskQueue extends ArrayBlockingQueue<Runnable> {
    public TaskQueue(int capacity) {
        super(capacity);
    }
}
