package C4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The card image (util2/SectionCard.kt): the plainest working loader, until the app's image cache
// (app/imagecache) takes the loads over.

object q_2 {
    /** The request's image once loaded; [placeholder] until then, [error] if it can't be had. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(request: M4.ImageRequest, description: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
          contentScale: ContentScale?, colorFilter: Any?, composer: X.n_2, changed: Int, defaults: Int) = X.compose(composer) {
        val image = produceState<Any?>(null, request.data) {
            value = withContext(Dispatchers.IO) { runCatching { load(request) }.getOrElse { false } }
        }.value
        val scale = contentScale ?: ContentScale.Fit
        when {
            image is Bitmap -> Image(image.asImageBitmap(), description, modifier, contentScale = scale)
            image == false && error != null -> Image(error, description, modifier, contentScale = scale)
            placeholder != null -> Image(placeholder, description, modifier, contentScale = scale)
        }
    }

    private fun load(request: M4.ImageRequest): Bitmap =
        URL(request.data.toString()).openStream().use(BitmapFactory::decodeStream) ?: error("not an image: ${request.data}")
}

/** An image's load state, as the loader's state transform (SingleLambda1 kind 19) hands it on unchanged. */
class h
