// okio under its minified names: a little-endian buffered source (C_2: j int, A short, s long,
// K skip, D text), buffer() (b_2.c), a file system and its read-only handles, and a zip file
// system (L_2) over a jar's central directory.
package we

import okio.BufferedSource
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.buffer

class C_2(private val source: BufferedSource) : java.io.Closeable {
    fun j() = source.readIntLe()
    fun A() = source.readShortLe()
    fun s() = source.readLongLe()
    fun K(n: Long) = source.skip(n)
    fun D(n: Int) = source.readUtf8(n.toLong())
    override fun close() = source.close()
}

object b_2 { @JvmStatic fun c(source: okio.Source) = C_2(source.buffer()) }

class HandleRef(private val handle: FileHandle) : java.io.Closeable {
    fun a() = handle.size()
    fun b(position: Long) = handle.source(position)
    override fun close() = handle.close()
}

class FileSystemRef(private val fs: FileSystem) { fun s(path: Path) = HandleRef(fs.openReadOnly(path)) }

class L_2(@JvmField val zipPath: Path, @JvmField val fileSystem: FileSystemRef, @JvmField val entries: Map<Path, xe.i_2>)
