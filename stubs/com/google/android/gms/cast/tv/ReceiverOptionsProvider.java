// Stand-in for the Cast Connect receiver SDK's options provider type (play-services-cast-tv, not on
// Maven Central): the class that the manifest meta-data names gives the receiver its options.
package com.google.android.gms.cast.tv;

import android.content.Context;

public interface ReceiverOptionsProvider {
    CastReceiverOptions getOptions(Context context);
}
