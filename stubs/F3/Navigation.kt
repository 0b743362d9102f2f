// Stand-in for androidx.navigation's internals under their minified names: an argument builder (i_2, whose
// a holds the argument's type c_2, default value d_3 and whether it has one, b), the nav options builder's
// pop-up state (F: route e, destination id d, inclusive f, set b), a navigator provider (n), an entry's value
// holder (u.c), and the NavController state that its saver (B_2) writes into a Bundle.
package F3

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.Navigator

class i_2 {
    @JvmField val a = ArgumentState()
}

class ArgumentState {
    @JvmField var c_2: NavType<*>? = null
    @JvmField var d_3: Any? = null
    @JvmField var b = false
}

class F {
    @JvmField var e: String? = null
    @JvmField var d = -1
    @JvmField var f = false
    @JvmField var b = false
}

class n

class u(@JvmField val c: Any?)

/** The saver of a NavController: b the controller's state, e whether it handled a deep link. */
class B_2(@JvmField val b: ControllerState, @JvmField val e: Boolean)

/**
 * A NavController's state: t its navigators, f its back stack, m the saved back stack id of each destination id,
 * n the saved back stacks by id.
 */
class ControllerState(
    @JvmField val t: Navigators,
    @JvmField val f: ArrayDeque<j>,
    @JvmField val m: Map<Int, String?>,
    @JvmField val n: Map<String, ArrayDeque<k>>,
)

/** The navigators by name. */
class Navigators(@JvmField val a: Map<String, Navigator<*>>)

/** A back stack entry: b its destination, h its state holder, f its id. */
class j(@JvmField val b: Destination, @JvmField val h: EntryHolder, @JvmField val f: String)

/** A destination; b.a is its id. */
class Destination(@JvmField val b: DestinationId)

class DestinationId(@JvmField val a: Int)

/** An entry's arguments (a()) and its saved state registry controller (h). */
class EntryHolder(private val arguments: Bundle?, @JvmField val h: SavedStateWriter) {
    fun a(): Bundle? = arguments
}

/** Writes the saved state of an entry into a bundle. */
fun interface SavedStateWriter {
    fun c(outBundle: Bundle)
}

/** A saved back stack entry: a its state (id a, destination id b, arguments c, saved state d). */
class k(@JvmField val a: EntryState)

class EntryState(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Bundle?, @JvmField val d: Bundle)
