/*
 * The failure callback for program and project loads. Kind 0 reports a failed program load with
 * status 404 and the id as resource; any other kind reports a failed project load. Both report
 * through owner.sendError with codes 100, 205 and 300.
 */
package app.bridge;

import app.core.EaseLiveError;

import app.net.CancelHandler;
import network.RequestError;

public final class LoadErrorCallback implements CancelHandler {

    public final String id;
    public final EaseLiveView owner;
    public final int  kind;

    public LoadErrorCallback(EaseLiveView owner, String id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }
    @Override
    final public void handle(RequestError voice) {
        switch(kind) {
            case 0:
                EaseLiveView view = owner;
                // The RequestError argument is not examined, so the status is 404 whatever the
                // actual failure was.
                EaseLiveError exception = new EaseLiveError(100, 205, 300, "Error loading programId " + id);
                exception.statusCode = 404;
                exception.resourceId = id;
                view.sendError(exception);
                return;
            default:
                EaseLiveView target = owner;
                target.sendError(new EaseLiveError(100, 205, 300, "Error loading projectId " + id));
                return;
        }
    }
}
