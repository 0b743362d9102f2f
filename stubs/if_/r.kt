// Stand-in for kotlin-reflect's inline-class helpers, under the minified names called.
package if_

import java.lang.reflect.Method

object r {
    /** The JVM class of [declaration] when it is an inline class. */
    fun s(declaration: lc.Declaration?): Class<*>? = declaration?.inlineClass

    /** The method that unboxes [inlineClass]. */
    fun l(inlineClass: Class<*>, descriptor: lc.Descriptor): Method = inlineClass.getDeclaredMethod("unbox-impl")

    /** The stand-in's properties take and return no inline-class values, so a caller needs no boxing around it. */
    fun h(caller: mc.g_2, descriptor: lc.Descriptor, isDefault: Boolean): mc.g_2 = caller

    /** The receiver a bound accessor uses: the bound value itself. */
    fun f(receiver: Any?, descriptor: lc.Descriptor): Any? = receiver
}
