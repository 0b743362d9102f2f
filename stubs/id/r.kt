// Stand-in for kotlin-reflect's property read from class metadata, under the minified names called.
package id

import kotlin.reflect.KType

/** U holds the property's JVM flags (Sc.g_2.d). */
class r(
    visibility: String,
    container: lc.Declaration,
    annotations: lc.Annotations,
    type: KType,
    signature: Any,
    @JvmField val U: Int,
) : lc.Descriptor(visibility, container, annotations, type, signature)
