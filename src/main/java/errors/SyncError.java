package errors;

/**
 * Why the sync client could not connect.
 */
public final class SyncError {
    public final String code;
    public final String message;

    public SyncError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
