// Stand-in for the Cast Connect receiver SDK's receiver options (play-services-cast-tv, not on Maven
// Central): the custom namespaces that the receiver accepts messages on.
package com.google.android.gms.cast.tv;

import java.util.Collections;
import java.util.List;

public class CastReceiverOptions {
    private final List<String> customNamespaces;

    public CastReceiverOptions(List<String> customNamespaces) {
        this.customNamespaces = customNamespaces == null ? Collections.emptyList() : customNamespaces;
    }

    public List<String> getCustomNamespaces() { return customNamespaces; }
}
