// Stand-in for androidx.core's TypefaceCompatUtil.mmap under emoji2's name.
package support

object BufferUtils {
    @JvmStatic fun mapFile(context: android.content.Context, uri: android.net.Uri) = androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri)
}
