// Stand-in for a source of (id, value) pairs to fill a LongSparseArray from.
package data

class SparseDataSource(@JvmField val entries: Map<Long, Any?>)
