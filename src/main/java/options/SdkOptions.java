package options;

/**
 * Options the app gives the sync SDK at init.
 */
public final class SdkOptions {
    public enum LogLevel { ERROR, DEBUG, VERBOSE }

    public LogLevel logLevel = LogLevel.DEBUG;
}
