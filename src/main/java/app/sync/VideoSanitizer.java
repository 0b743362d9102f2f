/*
 * Adjusts a video status before it is used. It rejects a status only in one case, rewrites its
 * state code from the paused flag, position, duration and elapsed time, and fills a missing
 * position or duration from the last positive ones. It then updates the previous status from the
 * result. State is kept across calls in previousVideo, the last positive position and duration,
 * and the time the position last moved. The result is false only for the rejected case.
 */
package app.sync;

import java.util.Calendar;

import logging.Logger;
import model.VideoStatus;

public final class VideoSanitizer implements VideoStatusFilter {
    /**
     * This class never assigns this field. While it is null, every rule that compares against the
     * previous status is skipped.
     */
    public VideoStatus previousVideo;
    public int lastStart;
    public int lastEnd;
    /**
     * Wall-clock millis when the positive position last changed. Used to detect a position
     * unchanged for more than 3000 ms.
     */
    public long lastUpdateMillis;

    @Override
    public final boolean sanitize(VideoStatus status, boolean paused, boolean buffering) {
        String str = "v";
        Logger.verbose(str, "BEFORE sanitizing video = " + status.toString());
        int state = status.state;
        VideoStatus previous = this.previousVideo;
        // A status with state 8 or 9 that follows a previous state of 10 is rejected.
        if (state == 8 || state == 9) {
            if (previous != null && previous.state == 10) {
                Logger.verbose(str, "AFTER sanitizing video = DROPPED");
                return false;
            }
        }
        if (previous != null) {
            int previousState = previous.state;
            // After a previous state of 7, 8 or 9, the status is returned as state 11 with no
            // other changes, and the previous status is not updated.
            if (previousState == 8 || previousState == 9 || previousState == 7) {
                status.state = 11;
                Logger.verbose(str, "AFTER sanitizing video = " + status);
                return true;
            }
        }
        // States 7, 8 and 9 skip to the shorter end check at the bottom.
        if (state != 8 && state != 9 && state != 7) {
            int position = status.position;
            // Only a positive position refreshes lastStart, and the update time when it moved. Zero
            // or less reuses the last positive position, and the same rule applies to duration.
            if (position > 0) {
                if (position != this.lastStart) {
                    this.lastUpdateMillis = Calendar.getInstance().getTimeInMillis();
                }
                this.lastStart = position;
            } else {
                position = this.lastStart;
                status.positionMillis = position;
                status.position = position;
            }
            // E.g. a duration of 0 with lastEnd 60000 becomes 60000, while a duration of 90000
            // replaces lastEnd.
            int duration = status.duration;
            if (duration > 0) {
                this.lastEnd = duration;
            } else {
                duration = this.lastEnd;
                status.durationMillis = duration;
                status.duration = duration;
            }
            // A position past the duration marks both as unknown with -1; e.g. position 70000
            // against duration 60000.
            if (status.position > duration) {
                status.duration = -1;
                status.durationMillis = -1L;
                status.position = -1;
                status.positionMillis = -1L;
            }
            if (status.state == 10) {
                status.state = 2;
            }
            // Paused forces state 4. When not paused, state 3 becomes 5.
            if (paused && 4 != status.state) {
                status.state = 4;
            }
            if (!paused && 3 == status.state) {
                status.state = 5;
            }
            int currentDuration = status.duration;
            // With an unknown position or duration, the state falls back to 4 when paused or 1
            // otherwise.
            if (currentDuration == -1 || status.position == -1) {
                if (paused) {
                    if (4 != status.state) {
                        status.state = 4;
                    }
                } else if (1 != status.state) {
                    status.state = 1;
                }
            }

            if (previous != null) {
                int currentPosition = status.position;
                if (currentPosition != -1) {
                    boolean pausedNow;
                    // E.g. duration 60000 and position 58500: 58500 + 2000 >= 60000, so the state
                    // becomes 9.
                    if (currentPosition + 2000 >= currentDuration) {
                        status.state = 9;
                    } else if (previous.position == currentPosition && Calendar.getInstance().getTimeInMillis() - this.lastUpdateMillis > 3000L) {  // position unchanged for over 3s
                        if (paused) {
                            pausedNow = true;
                        } else {
                            pausedNow = false;
                        }
                        if (!pausedNow) {
                            state = status.state;
                            if (state != 5 && state != 6 && state != 9 && state != 8) {
                                status.state = 6;
                            }
                        }
                    }
                }
            }

            if (previous != null) {
                previous.updateFrom(status);
            }
            Logger.verbose(str, "AFTER sanitizing video = " + status.toString());
            return true;
        }
        int endPosition = status.position;
        // For states 7, 8 and 9, a known position within 15000 of a known duration sets state 9;
        // e.g. 50000 of 60000 qualifies.
        if (endPosition != -1 && status.duration != -1 && endPosition + 15000 >= status.duration) {
            status.state = 9;
        }
        if (previous != null) {
            previous.updateFrom(status);
        }
        Logger.verbose(str, "AFTER sanitizing video = " + status.toString());
        return true;
    }
}
