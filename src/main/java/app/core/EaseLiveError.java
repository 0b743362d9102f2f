package app.core;

import java.io.Serializable;

/**
 * An EaseLive error as it travels in the "error" extra of the easelive.* broadcasts: where it
 * came from (domain), its code, its severity level and a message; a failed request adds the HTTP
 * status and the id of the resource it asked for.
 */
public final class EaseLiveError implements Serializable {
    public final int domain;
    public final int code;
    public final int level;
    public final String message;
    public int statusCode;
    public String resourceId;

    public EaseLiveError(int domain, int code, int level, String message) {
        this.domain = domain;
        this.code = code;
        this.level = level;
        this.message = message;
    }

    @Override
    public String toString() {
        return "EaseLiveError{domain=" + domain + ", code=" + code + ", level=" + level + ", statusCode="
                + statusCode + ", resourceId=" + resourceId + ", message=" + message + "}";
    }
}
