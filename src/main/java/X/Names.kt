@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package X

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.CompositionLocalAccessorScope

// Compose runtime under the short names of the lowered code (util2/SectionCard.kt, ui/screens, home).
// Java callers hold the composer wrapped (n_2/s_2: Composer is a sealed interface); Kotlin callers that hold the
// real Composer call the same short names as extensions (at the end).

/** The composer as the lowered code holds it: [composer] is the real one. */
abstract class n_2(@JvmField val composer: Composer)
typealias n = n_2

/** The composer with the short member names that the lowered code calls; [of] wraps the real one. */
class s_2 private constructor(composer: Composer) : n_2(composer) {
    fun f0(key: Int): Composer = composer.startRestartGroup(key)
    fun u(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)
    fun d0(key: Int) = composer.startReplaceGroup(key)
    /** End of a node (true) or of a replace group (false). */
    fun q(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()
    /** Whether the group runs: its parameters changed, or the composer isn't skipping. */
    @Suppress("UNUSED_PARAMETER")
    fun V(flags: Int, parametersChanged: Boolean) = parametersChanged || !composer.skipping
    fun Y() = composer.skipToGroupEnd()
    fun g(value: Any?) = composer.changed(value)
    fun h(value: Boolean) = composer.changed(value)
    fun i(value: Any?) = composer.changedInstance(value)
    fun S(): Any? = composer.rememberedValue()
    fun o0(value: Any?) = composer.updateRememberedValue(value)
    val inserting get() = composer.inserting
    val S get() = inserting
    val compoundKeyHash get() = composer.compoundKeyHash
    val T get() = compoundKeyHash
    fun <T> k(local: CompositionLocal<T>): T = composer.consume(local)
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun h0() = composer.startReusableNode()
    fun l(factory: L0.f_2) = composer.createNode(factory.f as () -> Any?)
    fun r0() = composer.useNode()

    companion object {
        @JvmStatic fun of(composer: Any?): s_2 = composer as? s_2 ?: s_2(composer as Composer)
    }
}

/** A restart scope: setting [d] registers the lambda that composes the group again. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: Function2<Any?, Any?, Any?>?
        get() = null
        set(block) = scope.updateScope { composer, changed -> block?.invoke(s_2.of(composer), changed) }
}

class a0_2<T>(state: MutableState<T>) : MutableState<T> by state
class Z_2(state: MutableIntState) : MutableIntState by state

/** A value the lowered code holds under a short type; [held] is the real one. */
interface Held {
    val held: Any?
}

/** The composition locals as a computed default reads them: the same object as the composer's CompositionLocalMap. */

fun unwrap(value: Any?): Any? = if (value is Held) value.held else value

/** Updater.set for the lowered node code (X.t.F, X.t.w). */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: n_2, value: Any?, block: Function2<*, *, *>) =
    Updater<Any?>(composer.composer).set(unwrap(value), block as Any?.(Any?) -> Unit)

/** Runs a @Composable body from plain code that holds the composer, as the lowered code does. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Any, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(if (composer is n_2) composer.composer else composer as Composer, 0)

@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Any, content: @Composable () -> T): T {
    var value: Any? = null
    compose(composer) { value = content() }
    return value as T
}

// The short names as extensions of the real Composer.
fun Composer.f0(key: Int) { startRestartGroup(key) }
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
/** Whether a restart group runs its body: when its parameters changed or the composer is not skipping. */
fun Composer.V(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
fun Composer.a0() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.E(): Boolean = defaultsInvalid
fun Composer.Y() = skipToGroupEnd()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.S(): Any? = rememberedValue()
fun Composer.o0(value: Any?) = updateRememberedValue(value)
fun Composer.d0(key: Int) = startReplaceGroup(key)
/** Ends a node (true) or a replace group (false). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.h0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.r0() = useNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
val Composer.S: Boolean get() = inserting
/** remember { [initial] } in a lowered body, so that what the body then reads belongs to its own restart group. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Composer.remembered(initial: () -> T): T = rememberedValue().takeIf { it !== Composer.Empty } as T? ?: initial().also(::updateRememberedValue)
val Composer.T: Int get() = compoundKeyHash

/** The restart block of an ended restart group; it can only be set. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)
