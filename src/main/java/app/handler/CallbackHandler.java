package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.runtime.KeepAliveTimer;

/** A handler whose kind picks what its messages do. Kind 6: the keep-alive timer ran out. */
public final class CallbackHandler extends Handler {
    public final Object target;
    public final int kind;

    public CallbackHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind == 6) {
            ((KeepAliveTimer) target).expire();
        }
    }
}
