package app.sync;

import options.SdkOptions;

/**
 * The switch map of SdkOptions.LogLevel: ERROR is case 1, DEBUG case 2, the others the default.
 */
final class LogLevelSwitch {
    static final int[] map = new int[SdkOptions.LogLevel.values().length];

    static {
        map[SdkOptions.LogLevel.ERROR.ordinal()] = 1;
        map[SdkOptions.LogLevel.DEBUG.ordinal()] = 2;
    }

    private LogLevelSwitch() {
    }
}
