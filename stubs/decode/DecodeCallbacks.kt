// Stand-in for Glide's Downsampler.DecodeCallbacks.
package decode

interface DecodeCallbacks {
    fun onObtainBounds()
    fun onDecodeComplete(pool: pool.BitmapPool?, bitmap: android.graphics.Bitmap?)
}
