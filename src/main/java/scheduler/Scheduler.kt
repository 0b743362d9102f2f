/*
 * Two plain holders: a Runnable queue and a mutable counter.
 */
package scheduler

class TaskScheduler { @JvmField val queue = ArrayDeque<Runnable>() }

class TaskCounter { @JvmField var count = 0 }
