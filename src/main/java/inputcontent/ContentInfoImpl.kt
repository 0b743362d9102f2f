package inputcontent

import android.view.inputmethod.InputContentInfo

/** The platform's InputContentInfo behind a [support.Handle]. */
class ContentInfoImpl(private val info: InputContentInfo) {
    fun requestPermission() = info.requestPermission()
    fun releasePermission() = info.releasePermission()
    fun unwrap(): Any = info
    fun getDescription() = info.description
    fun getContentUri() = info.contentUri
    fun getLinkUri() = info.linkUri
}
