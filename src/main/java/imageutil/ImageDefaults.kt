package imageutil

import android.graphics.Bitmap

object ImageDefaults {
    /** The pixel format card images are decoded to. */
    @JvmField val config = Bitmap.Config.ARGB_8888
}

/** The app's one disk image cache, once built. */
object ImageCacheSingleton {
    @JvmField var cached: disk.DiskCache? = null
}
