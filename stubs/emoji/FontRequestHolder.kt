// Stand-in for emoji2's FontRequestEmojiCompatConfig loader: fetches the emoji font through
// androidx.core's FontsContractCompat and reports the result to its callback.
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import metadata.MetadataRepo

interface LoadCallback {
    fun onLoaded(repo: MetadataRepo)
    fun onFailed(error: Throwable?)
}

class FontRequestHolder(@JvmField val context: Context, private val request: FontRequest, @JvmField var callback: LoadCallback?) {
    @JvmField val lock = Any()

    fun fetchFonts(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != 0) throw RuntimeException("fetchFonts failed (${result.statusCode})")
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    fun finish() = synchronized(lock) { callback = null }
}
