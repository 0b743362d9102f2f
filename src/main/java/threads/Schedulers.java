/*
 * Holds one shared single-threaded scheduled executor, with no instances; its only thread is named
 * sync-scheduled.
 */
package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The sync SDK's timer thread.
 */
public final class Schedulers {
    public static final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sync-scheduled");
        // A daemon thread does not keep the JVM running while timers wait.
        thread.setDaemon(true);
        return thread;
    });

    private Schedulers() {
    }
}
