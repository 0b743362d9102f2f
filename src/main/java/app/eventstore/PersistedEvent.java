/*
 * Immutable record pairing a numeric event id with a transport context and an event, compared,
 * hashed and printed by all three values.
 */
package app.eventstore;

import t9.h_2;
import t9.i_2;

public final class PersistedEvent {
    public final long eventId;
    public final i_2 transportContext;
    public final h_2 event;

    public PersistedEvent(final long eventId, final i_2 transportContext, final h_2 event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof PersistedEvent) {
            final PersistedEvent that = (PersistedEvent) obj;

            // The id is compared first, so a mismatch skips both equals calls; a null
            // transportContext or event on this object throws NullPointerException here.
            return this.eventId == that.eventId &&
                    this.transportContext.equals(that.transportContext) &&
                    this.event.equals(that.event);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        final long id = this.eventId;
        // Folds the long id to an int by XORing its upper and lower 32 bits, then mixes in both
        // field hashes using the multiplier 1000003.
        final int idHash = (int) (id ^ id >>> 32);

        return ((idHash ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId +
                ", transportContext=" + this.transportContext +
                ", event=" + this.event +
                "}";
    }
}
