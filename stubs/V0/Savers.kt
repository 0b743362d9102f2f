// Stand-in for Compose ui-text's internal savers under their minified names: C_2.a(value, saver, scope) saves a
// value with a saver (null as false); C_2.a and C_2.i save a value as it is, C_2.v saves a TextUnit; g_2 and m
// are two-part text values that the savers read.
package V0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object C_2 {
    @JvmStatic fun <T> a(value: T?, saver: Saver<T, Any>, scope: SaverScope): Any =
        value?.let { with(saver) { scope.save(it) } } ?: false

    @JvmField val a: Saver<Any?, Any> = autoSaver()
    @JvmField val i: Saver<Any?, Any> = autoSaver()
    @JvmField val v: Saver<TextUnit, Any> = Saver(
        save = { if (it == TextUnit.Unspecified) false else arrayListOf(it.value, it.isSp) },
        restore = { if (it == false) TextUnit.Unspecified else (it as List<*>).let { l -> if (l[1] == true) (l[0] as Float).sp else (l[0] as Float).em } },
    )
}

class g_2(@JvmField val a: Any?, @JvmField val b: Any?)

class m(@JvmField val a: Any?, @JvmField val b: Any?)
