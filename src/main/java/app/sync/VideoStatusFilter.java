package app.sync;

import model.VideoStatus;

/**
 * Cleans a player status before it is reported; false drops it.
 */
public interface VideoStatusFilter {
    boolean sanitize(VideoStatus status, boolean paused, boolean buffering);
}
