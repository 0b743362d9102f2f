package app.rest;

import android.content.Context;

import java.io.File;

/** Supplies the request cache's directory under the app's cache dir, looked up when first needed. */
public final class ContextProvider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File get() {
        return new File(context.getCacheDir(), "easelive");
    }
}
