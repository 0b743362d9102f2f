package metrics;

/**
 * Properties of the events that the sync SDK reports.
 */
public enum MetricsProperty {
    APP_ID
}
