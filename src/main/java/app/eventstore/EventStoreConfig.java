/*
 * Immutable value holding five storage and loading limits for an event store, with value-based
 * equals, hashCode and toString, and a shared DEFAULT instance built once in the static
 * initializer.
 */
package app.eventstore;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(final long maxStorageSizeInBytes, final int loadBatchSize,
                            final int criticalSectionEnterTimeoutMs,
                            final long eventCleanUpAge, final int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof EventStoreConfig) {
            final EventStoreConfig that = (EventStoreConfig) obj;

            // All five fields must match, so two configs built from the same numbers are equal
            // even when they are different objects.
            return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes &&
                    this.loadBatchSize == that.loadBatchSize &&
                    this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs &&
                    this.eventCleanUpAge == that.eventCleanUpAge &&
                    this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        final long size = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into an int by XORing its high and low halves; for the default
        // size 10485760 the high half is zero, so sizeHash is 10485760.
        final int sizeHash = (int) (size ^ size >>> 32);
        final int batchSize = this.loadBatchSize;
        final int timeout = this.criticalSectionEnterTimeoutMs;
        final long age = this.eventCleanUpAge;
        final int ageHash = (int) (age ^ age >>> 32);

        // Each field is mixed in by XOR and then multiplied by 1000003, so a value's position
        // among the fields affects the hash.
        return ((((sizeHash ^ 1000003) * 1000003 ^ batchSize) * 1000003 ^ timeout) * 1000003 ^ ageHash) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + maxStorageSizeInBytes +
                ", loadBatchSize=" + loadBatchSize +
                ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs +
                ", eventCleanUpAge=" + eventCleanUpAge +
                ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow +
                "}";
    }

    static {
        // 10485760 is 10 × 1024 × 1024 bytes and 604800000 is 7 × 24 × 3600 × 1000; the other
        // three values are used as given.
        final EventStoreConfig config = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

        DEFAULT = config;
    }
}
