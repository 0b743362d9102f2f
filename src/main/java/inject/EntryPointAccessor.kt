package inject

import android.content.Context
import component.AppComponentImpl
import java.util.WeakHashMap

/** The component of a context's application, as one of its entry point types. */
object EntryPointAccessor {
    private val components = WeakHashMap<Context, AppComponentImpl>()

    @JvmStatic fun get(context: Context, type: Class<*>): Any =
        type.cast(synchronized(components) { components.getOrPut(context.applicationContext) { AppComponentImpl() } })!!
}
