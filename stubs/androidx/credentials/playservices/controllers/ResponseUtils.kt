// Stand-in for the androidx.credentials Play services response helpers (minified statics only): c runs a
// result or error callback unless the request was cancelled.
package androidx.credentials.playservices.controllers

import android.os.CancellationSignal

class ResponseUtils {
    companion object {
        @JvmStatic fun c(cancellationSignal: CancellationSignal?, onResultOrException: () -> Any?) {
            if (cancellationSignal?.isCanceled != true) onResultOrException()
        }
    }
}
