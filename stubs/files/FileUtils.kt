// Stand-in for Datadog's safe file helpers and emoji2's metadata read.
package files

import crash.InternalLogger
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset

object FileUtils {
    @JvmStatic fun exists(file: File, logger: InternalLogger) = file.exists()
    @JvmStatic fun listFiles(dir: File, logger: InternalLogger): Array<File>? = dir.listFiles()
    @JvmStatic fun readText(file: File, charset: Charset, logger: InternalLogger): String? = runCatching { file.readText(charset) }.getOrNull()
    /** The emoji metadata held in a mapped font file. */
    @JvmStatic fun readMetadata(buffer: ByteBuffer): ByteBuffer = buffer.asReadOnlyBuffer()
}
