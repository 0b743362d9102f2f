package app.sync;

import common.Wrapper;

/**
 * common.Wrapper under the name the sync client files use.
 */
public final class VideoMessageWrapper extends Wrapper {
    public VideoMessageWrapper(Object message, int kind) {
        super(message, kind);
    }
}
