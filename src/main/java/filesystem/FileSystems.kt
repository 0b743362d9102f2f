/*
 * Exposes okio's system file system and path separator as Java-visible fields.
 */
package filesystem

object FileSystems {
    @JvmField val system: okio.FileSystem = okio.FileSystem.SYSTEM
}

object FilePath {
    @JvmField val separator = okio.Path.DIRECTORY_SEPARATOR
}
