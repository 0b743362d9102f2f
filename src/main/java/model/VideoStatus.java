package model;

/**
 * The player's state and its position and duration (ms; -1 when unknown; the Millis fields hold the
 * same as long), as reported to the phone.
 */
public class VideoStatus {
    public int state;
    public int position;
    public long positionMillis;
    public int duration;
    public long durationMillis;

    public void updateFrom(VideoStatus other) {
        state = other.state;
        position = other.position;
        positionMillis = other.positionMillis;
        duration = other.duration;
        durationMillis = other.durationMillis;
    }

    @Override
    public String toString() {
        return "{state=" + state + ", position=" + position + ", duration=" + duration + "}";
    }
}
