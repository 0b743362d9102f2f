package app.sync;

import errors.SyncError;

/**
 * Told when the sync client cannot connect.
 */
public interface ConnectionCallback {
    void onConnectionFailed(SyncError error);
}
