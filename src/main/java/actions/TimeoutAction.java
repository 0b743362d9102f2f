package actions;

import logging.Logger;

/**
 * Ends the window after connect in which a sender's hello counts as a remote launch; seconds is its
 * length.
 */
public final class TimeoutAction implements Runnable {
    public final int seconds;

    public TimeoutAction(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void run() {
        Logger.verbose("VZBSDK_LaunchAndConnectMetricsExtension", "No hello within " + seconds + " s of connect");
    }
}
