/*
 * A Runnable posted to the main thread by EaseLiveView; kind 0 runs release and any other kind
 * runs propagateInstanceId.
 */
package app.bridge;

final public class CallbackRunnable implements Runnable {
    public final int kind;
    public final EaseLiveView owner;

    public CallbackRunnable(EaseLiveView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    final public void run() {
        switch(kind) {
            case 0:
                owner.release();
                return;
            default:
                owner.propagateInstanceId();
                return;
        }
    }
}
