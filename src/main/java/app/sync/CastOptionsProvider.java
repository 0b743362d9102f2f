package app.sync;

import android.content.Context;

import com.google.android.gms.cast.tv.CastReceiverOptions;
import com.google.android.gms.cast.tv.ReceiverOptionsProvider;

import java.util.Collections;

/**
 * The Cast receiver options (named in the manifest): the sync channel's namespace.
 */
public final class CastOptionsProvider implements ReceiverOptionsProvider {
    @Override
    public CastReceiverOptions getOptions(Context context) {
        return new CastReceiverOptions(Collections.singletonList(CastSync.NAMESPACE));
    }
}
