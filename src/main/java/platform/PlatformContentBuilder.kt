package platform

import android.content.ClipData
import androidx.core.view.ContentInfoCompat
import content.ContentBuilder

/** The builder used on API 31 and above. */
class PlatformContentBuilder(private val clip: ClipData, private val source: Int) : ContentBuilder() {
    override fun start() = ContentInfoCompat.Builder(clip, source)
}
