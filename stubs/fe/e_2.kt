// OkHttp's closeQuietly under its minified name.
package fe

object e_2 {
    @JvmStatic fun b(c: java.io.Closeable) { try { c.close() } catch (e: RuntimeException) { throw e } catch (e: Exception) {} }
}
