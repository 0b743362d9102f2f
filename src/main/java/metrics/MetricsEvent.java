package metrics;

/**
 * Events that the sync SDK reports.
 */
public enum MetricsEvent {
    SCREEN_LAUNCHED_BY_REMOTE,
    SCREEN_REMOTE_CONNECTED
}
