/*
 * Copies every id and value from a sparse data source into a LongSparseArray, replacing any value
 * already stored for the same id.
 */
package app.sync

import android.util.LongSparseArray
import data.SparseDataSource

object SparseArrayFiller {
    @JvmStatic fun fill(source: SparseDataSource, array: LongSparseArray<*>) {
        @Suppress("UNCHECKED_CAST") val target = array as LongSparseArray<Any?>
        for ((id, value) in source.entries) target.put(id, value)
    }
}
