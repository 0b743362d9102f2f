// Stand-in for Glide's GifDrawable: its state's frame loader's decoder and the GIF bytes it reads.
package gif

import java.nio.ByteBuffer

class GifDrawable(data: ByteBuffer) {
    class Decoder(@JvmField val data: ByteBuffer)
    class FrameLoader(@JvmField val decoder: Decoder)
    class State(@JvmField val frameLoader: FrameLoader)

    @JvmField val state = State(FrameLoader(Decoder(data)))
}
