package tag

/** A data item of a given major [kind]; items are equal when of the same class and kind. */
open class Element(@JvmField val kind: Int) {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as Element).kind == kind
    override fun hashCode() = kind
}
