// Stand-in for WorkManager's database path helpers, under the minified names called.
package j4

import android.content.Context
import java.io.File

/** a.a(context) is the directory that the database moves to: the app's no-backup files. */
class a_2 {
    fun a(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField
        val a = a_2()
    }
}

/** a is the log tag; b the suffixes of the files that SQLite keeps beside a database. */
object l_2 {
    const val a = "WrkDbPathHelper"

    @JvmField
    val b = arrayOf("-journal", "-shm", "-wal")
}
