// Stand-in for the cast SDK's event object (minified t); only its text is used.
package androidx.leanback.widget

class t(@JvmField val name: String) { override fun toString() = "Event($name)" }
