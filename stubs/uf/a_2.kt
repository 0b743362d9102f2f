// okio Path helpers under their minified names: g turns a File into a Path; b keeps a classpath
// resource path (everything but .class files).
package uf

import okio.Path
import okio.Path.Companion.toOkioPath

object a_2 {
    @JvmStatic fun g(file: java.io.File): Path = file.toOkioPath()
    @JvmStatic fun b(path: Path) = !path.name.endsWith(".class", ignoreCase = true)
}
