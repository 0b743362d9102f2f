// Short names of the Compose runtime (androidx.compose.runtime) as the lowered Compose code in the
// app's Kotlin files calls them: the composer and its members, state holders, the restart scope.
@file:OptIn(InternalComposeApi::class)

package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias n = Composer
typealias s_2 = Composer
typealias a0 = MutableState<Any?>
typealias g1_2 = State<Any?>
typealias q0_2 = CompositionLocalAccessorScope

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
val Composer.T: Int get() = compoundKeyHash

/** The restart block of an ended restart group; it can only be set. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)
