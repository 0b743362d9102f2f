// okio's internal ResourceFileSystem (g_2: b class loader, c file system, e root) and zip reading
// (b_2: c hex, d one central directory entry, b the index by path; i_2 an entry) under their
// minified names.
package xe

import okio.Path
import okio.Path.Companion.toPath
import we.C_2
import java.io.IOException

class g_2(@JvmField val b: ClassLoader, @JvmField val c: we.FileSystemRef) {
    companion object { @JvmField val e = "/".toPath() }
}

class i_2(@JvmField val a: Path, @JvmField val h: Long, @JvmField val size: Long)

object b_2 {
    @JvmStatic fun c(value: Int) = "0x" + Integer.toHexString(value)

    @JvmStatic fun d(source: C_2): i_2 {
        val signature = source.j()
        if (signature != 33639248) throw IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        source.K(4L)
        if (source.A().toInt() and 1 != 0) throw IOException("unsupported zip: encrypted")
        source.K(10L)
        source.K(4L)
        val size = source.j().toLong() and 0xffffffffL
        val nameSize = source.A().toInt() and 0xffff
        val extraSize = source.A().toInt() and 0xffff
        val commentSize = source.A().toInt() and 0xffff
        source.K(8L)
        val offset = source.j().toLong() and 0xffffffffL
        val name = source.D(nameSize)
        source.K((extraSize + commentSize).toLong())
        return i_2(g_2.e / name, offset, size)
    }

    @JvmStatic fun b(entries: List<i_2>): Map<Path, i_2> = entries.associateBy { it.a }
}
