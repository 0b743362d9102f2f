// Stand-in for kotlin-reflect's type check, under the minified name called.
package kd

import kotlin.reflect.KType

object V {
    fun e(type: KType) = type.isMarkedNullable
}
