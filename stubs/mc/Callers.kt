// Stand-in for kotlin-reflect's callers (how an accessor reaches a method or field), under the minified names called.
package mc

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method

/** A caller: the member it reaches and, when bound, the receiver it reaches it on. */
open class g_2(val member: Member?, val receiver: Any? = null)

/** The caller of a local delegated property, which has no member to reach. */
class B_2 private constructor() : g_2(null) {
    companion object {
        @JvmField
        val a = B_2()
    }
}

class y_2(method: Method, receiver: Any?) : g_2(method, receiver)

class z_2(method: Method, val parameterTypes: List<*>) : g_2(method)

class r(method: Method, receiver: Any?) : g_2(method, receiver)

/** kind 0 instance method, 1 JvmStatic method, 2 static method. */
class v_2(method: Method, val kind: Int) : g_2(method)

class s_2(method: Method) : g_2(method)

class t(method: Method, val isDefault: Boolean, receiver: Any?) : g_2(method, receiver)

/** A field caller. */
open class x_2(field: Field, receiver: Any?) : g_2(field, receiver)

class j(field: Field, receiver: Any?) : x_2(field, receiver)

/** kind 0 instance field, 1 JvmStatic field, 2 static field. */
class l_2(field: Field, val requiresInstance: Boolean, val kind: Int) : x_2(field, null)

class n(field: Field, val notNull: Boolean, receiver: Any?) : x_2(field, receiver)

class p_2(field: Field, val notNull: Boolean, val requiresInstance: Boolean, val kind: Int) : x_2(field, null)

class k(field: Field, val requiresInstance: Boolean) : x_2(field, null)

class o(field: Field, val notNull: Boolean, val requiresInstance: Boolean) : x_2(field, null)
