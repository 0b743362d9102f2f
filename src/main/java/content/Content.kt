package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** Builds the payload handed to a view's content receiver (androidx.core ContentInfoCompat). */
abstract class ContentBuilder {
    private var linkUri: Uri? = null
    private var extras: Bundle? = null
    fun setLinkUri(uri: Uri?) { linkUri = uri }
    fun setExtras(bundle: Bundle?) { extras = bundle }
    protected abstract fun start(): ContentInfoCompat.Builder
    fun build(): ContentInfoCompat = start().setLinkUri(linkUri).setExtras(extras).build()
}

/** The compat builder: clip and source are set as fields. */
class CompatContentBuilder : ContentBuilder() {
    @JvmField var clip: ClipData? = null
    @JvmField var source = 0
    override fun start() = ContentInfoCompat.Builder(clip!!, source)
}

object ContentReceivers {
    /** Hands [payload] to [view]'s receivers; returns what they did not consume, or null. */
    @JvmStatic fun receive(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
