/*
 * Implements a two-argument function object whose kind, fixed at construction, picks one of the
 * numbered branches in invoke, with a default branch for any kind above 28. The branches join or
 * fold coroutine context elements, count and select ThreadContextElement instances, read scroll
 * positions and text style fields into saved forms, build a navigation state Bundle, and complete
 * an update with a cancellation error. The only state held is kind, so each instance always runs
 * the same branch. Callers must pass arguments of the types that branch casts to, or a
 * ClassCastException is thrown.
 */
package app.coroutines

import androidx.core.os.bundleOf
import androidx.compose.foundation.ScrollState
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.ResponseUtils
import java.util.concurrent.CancellationException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.Navigator
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The class is itself the function type (Any?, Any?) -> Any?, so an instance can be passed
 * wherever such a lambda is expected, for example as the operation of a fold over a
 * CoroutineContext.
 */
class MultiLambda2(
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * The first argument is ignored; only kind reaches the primary constructor.
     */
    constructor(unused: Int, kind: Int) : this(kind) {
    }

    /**
     * Every branch returns a value, and branches that only cause effects return Unit. Many
     * branches read just one of the two parameters, so the other may be anything.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // p2 is ignored; a p1 that is not a Boolean throws.
            0 -> return p1 as Boolean
            // Kinds 1 and 2 have the same body: p1 plus the element p2, as in a fold that rebuilds
            // a context.
            1 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            2 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            3 -> return (p2 as ScrollState).value
            4 -> return (p2 as i5.j).a
            5 -> {
                C5.y_2.i(p1 as X.n, X.t.H(1))
                return Unit
            }
            6 -> return (p2 as i5.d).a
            7 -> return (p2 as i5.C_2).a
            // Increments a counter, so 4 gives 5; p2 is ignored, which lets this count elements in
            // a fold.
            8 -> return (p1 as Int) + 1
            9 -> {
                F5.f0_2.g(p1 as X.n, X.t.H(1))
                return Unit
            }
            10 -> {
                if (p2 is ThreadContextElement<*>) {
                    // A p1 that is not an Int counts as 1, so a p2 of type ThreadContextElement<*> then yields 2;
                    // a count of 0 yields p2 itself.
                    val count = p1 as? Int ?: 1
                    return if (count == 0) p2 else count + 1
                }
                // When p2 is not a ThreadContextElement<*>, p1 passes through unchanged, whatever its type.
                return p1
            }
            11 -> {
                // Keeps the first non-null ThreadContextElement<*>: p2 is used only when p1 is null, and a p2 of
                // any other type gives null.
                var found = p1 as ThreadContextElement<*>?
                if (found == null) {
                    found = p2 as? ThreadContextElement<*>
                }
                return found
            }
            12 -> return p1 as Fd.x_2?
            13 -> {
                val value = p1 as Int
                // Halves and rounds with Math.round, so 7 gives 4 (3.5 rounds up) and -3 gives -1
                // (-1.5 rounds toward positive infinity).
                return Math.round((1 + 0.0f) * ((value + 0) / 2.0f))
            }
            14 -> {
                val value = p1 as Int
                // The factor is 2 unless p2 is LayoutDirection.Ltr, when it is 0; so value 7 gives 7 in the
                // first case and 0 in the second.
                return Math.round((1 + (if ((p2 as LayoutDirection) !== LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (value / 2.0f))
            }
            15 -> {
                // Writes navigator state, back stack and saved back stacks into a bundle
                val saver = p2 as F3.B_2
                val controller = saver.b
                val names = ArrayList<String>()
                val navigatorState = bundleOf()
                // Each navigator's saved Bundle is stored under its name; navigators whose
                // onSaveState returns null are left out of both the names list and navigatorState.
                for (entry in Pb.B_2.i0(controller.t.a).entries) {
                    val name = entry.key as String
                    val saved = (entry.value as Navigator<*>).onSaveState()
                    if (saved != null) {
                        names.add(name)
                        q2.e_2.k0(navigatorState, name, saved)
                    }
                }
                var state: Bundle?
                if (!names.isEmpty()) {
                    state = bundleOf()
                    // The list of names goes inside navigatorState, which is then nested into
                    // state, so a reader finds both under the single navigatorState key.
                    q2.e_2.m0(names, "android-support-nav:controller:navigatorState:names", navigatorState)
                    q2.e_2.k0(state, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    state = null
                }
                val backQueue = controller.f
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    val entryStates = ArrayList<Bundle>()
                    // One Bundle per back-stack entry holds its id, destination id, arguments and
                    // saved state, in back-stack order.
                    for (entry in backQueue as Iterable<F3.j>) {
                        val destinationId = entry.b.b.a
                        val holder = entry.h
                        var args = holder.a()
                        val savedState = bundleOf()
                        // holder.h.c fills savedState in place before it is stored.
                        holder.h.c(savedState)
                        val entryState = bundleOf()
                        q2.e_2.l0(entryState, "nav-entry-state:id", entry.f)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // A missing argument bundle is replaced by an empty one, so every entry
                        // stores an args Bundle.
                        if (args == null) {
                            args = bundleOf()
                        }
                        q2.e_2.k0(entryState, "nav-entry-state:args", args)
                        q2.e_2.k0(entryState, "nav-entry-state:saved-state", savedState)
                        entryStates.add(entryState)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", entryStates)
                }
                val backStackMap = controller.m
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    // Destination ids and state ids form two parallel sequences indexed by the
                    // same counter, so entry 0 of the int array pairs with entry 0 of the string
                    // list.
                    val destinationIds = IntArray(backStackMap.size)
                    val stateIds = ArrayList<String>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var stateId = entry.value as String?
                        destinationIds[index] = destinationId
                        if (stateId == null) {
                            // A null state id becomes an empty string, which keeps the string list
                            // the same length as the id array.
                            stateId = ""
                        }
                        stateIds.add(stateId)
                        index++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    q2.e_2.m0(stateIds, "android-support-nav:controller:backStackIds", state)
                }
                val backStackStates = controller.n
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    val stateIds = ArrayList<String>()
                    for (entry in backStackStates.entries) {
                        val id = entry.key as String
                        val savedEntries = entry.value as ArrayDeque<Any?>
                        stateIds.add(id)
                        val entryStates = ArrayList<Bundle>()
                        for (savedEntry in savedEntries as Iterable<F3.k>) {
                            val entryState = savedEntry.a
                            val bundle = bundleOf()
                            q2.e_2.l0(bundle, "nav-entry-state:id", entryState.a as String)
                            bundle.putInt("nav-entry-state:destination-id", entryState.b)
                            var args = entryState.c as Bundle?
                            if (args == null) {
                                args = bundleOf()
                            }
                            q2.e_2.k0(bundle, "nav-entry-state:args", args)
                            q2.e_2.k0(bundle, "nav-entry-state:saved-state", entryState.d as Bundle)
                            entryStates.add(bundle)
                        }
                        // Each id's entries are stored under the backStackStates key with the id
                        // appended. The ids themselves are listed afterwards, so a reader can
                        // rebuild those keys.
                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, entryStates)
                    }
                    q2.e_2.m0(stateIds, "android-support-nav:controller:backStackStates", state)
                }
                // The flag is written only when it is true; a false value adds nothing and can
                // leave the result null.
                if (saver.e) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", saver.e)
                }
                // This is null when no navigator saved state, both back-stack collections are
                // empty and the flag is false.
                return state
            }
            16 -> {
                val scrollState = p2 as LazyListState
                // Passes the first visible item index, then its scroll offset, to De.g_2.R; kind
                // 18 does the same for a grid.
                return De.g_2.R(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset)
            }
            17 -> return J.b_2(i4.u.b(1))
            18 -> {
                val scrollState = p2 as LazyGridState
                return De.g_2.R(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset)
            }
            19 -> return ResponseUtils.Companion.c(p1 as CancellationSignal?, p2 as () -> Any?)
            20 -> {
                val map = (p2 as K.a0).c()
                // An empty map is returned as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }
            21 -> {
                val message = p1 as Q1.b0
                val cause = p2 as Throwable?
                val error = cause
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                message.b.Q(Ad.u(false, error))
                return Unit
            }
            22 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Builds a comma-separated list in a fold: from an empty accumulator, elements A
                // and then B give "A" and then "A, B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            23 -> {
                // Joins an element into an accumulated context; an interceptor found there is put back around the result
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // The element's own key is removed first, so an existing element with that key is
                // replaced rather than duplicated.
                val removed = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // When nothing else remains, the result is the element alone.
                if (removed !== empty) {
                    val interceptorKey = ContinuationInterceptor
                    val interceptor = removed.get(interceptorKey) as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = Sb.c(element, removed)
                    } else {
                        // An interceptor found in the rest is taken out and passed as the first
                        // argument, ahead of both the element and whatever remains.
                        val left = removed.minusKey(interceptorKey)
                        if (left === empty) {
                            result = Sb.c(interceptor, result)
                        } else {
                            result = Sb.c(interceptor, Sb.c(element, left))
                        }
                    }
                }
                return result
            }
            24 -> {
                val scope = p1 as SaverScope
                val value = p2 as V0.g_2
                // value.b is stored as is, while value.a goes with the scope through V0.C_2.a; the
                // default branch does the same with the field order reversed.
                return De.g_2.s(value.b, V0.C_2.a(value.a, V0.C_2.a, scope))
            }
            25 -> return (p2 as TextDecoration).mask
            26 -> {
                val value = p2 as TextGeometricTransform
                // Stores scaleX first and then skewX.
                return De.g_2.s(value.scaleX, value.skewX)
            }
            27 -> {
                val scope = p1 as SaverScope
                val value = p2 as TextIndent
                val saver = V0.C_2.v
                // Both indent values go through the same saver, the first line before the rest
                // line.
                return De.g_2.s(V0.C_2.a(value.firstLine, saver, scope), V0.C_2.a(value.restLine, saver, scope))
            }
            28 -> return (p2 as androidx.compose.ui.text.font.FontWeight).weight
            else -> {
                val scope = p1 as SaverScope
                val value = p2 as V0.m
                return De.g_2.s(value.a, V0.C_2.a(value.b, V0.C_2.i, scope))
            }
        }
    }
}
