// Stand-in for Glide's ByteBufferUtil.toFile.
package bytes

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object ByteBufferUtil {
    @JvmStatic fun toFile(buffer: ByteBuffer, file: File?) {
        buffer.position(0)
        RandomAccessFile(file!!, "rw").use { it.channel.write(buffer); it.channel.force(false) }
    }
}
