/*
 * Gathers top-level helpers of several kinds, with no state shared between them. The executor
 * wrappers submit, execute, schedule or await work and catch the failure each call can raise,
 * passing it to `pe.g_2.P` with the operation name and a per-helper number (13, 8, 12, and 9 to
 * 11). `submitLogged` and `awaitFuture` give null in that case, so callers must accept null
 * results. `resolveAccessor` picks a reflected getter, setter or field for a property and wraps
 * it. It falls back to `createFieldAccessor`, which in turn hands static fields to
 * `staticFieldAccessor`. The remaining functions handle ranges and coercion, JSON lookup and
 * flattening, packing two floats into a long, moving database files, and wildcard matchers.
 */
package app.util2

import android.content.Context
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val FLAGS_NONE: Int = 0

const val MODE_NONE: Int = 0

const val COUNT_NONE: Int = 0

/**
 * Returns a progression over the same bounds with the given step, keeping this progression's direction.
 *
 * @param step must be positive
 */
fun IntProgression.withStep(step: Int): IntProgression {
    // A zero or negative step is rejected because the direction comes from the receiver's sign.
    // For example, (10 downTo 1).withStep(3) keeps step -3 and yields 10, 7, 4, 1.
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

fun <T> ExecutorService.submitLogged(
    operationName: String,
    internalLogger: I6.c,
    callable: Callable<T>
): Future<T>? {
    // If the executor rejects the task, the failure is logged with number 13 and null is returned
    // instead of a Future, so callers must handle null.
    return try {
        this.submit(callable)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 13), e, 48
        )
        null
    }
}

// Half-open range [first, endExclusive); empty when nothing lies below endExclusive.
fun rangeOrEmpty(first: Int, endExclusive: Int): IntProgression {
    // The guard stops endExclusive - 1 from wrapping from Int.MIN_VALUE to Int.MAX_VALUE, which
    // would give a huge range. For example, rangeOrEmpty(2, 5) gives 2..4.
    return if (endExclusive > Int.MIN_VALUE) first..(endExclusive - 1) else IntRange.EMPTY
}

/**
 * Walks keys from index to the end, stepping one object deeper per key, and returns the last key's
 * value. Because opt is used there, an absent final key gives null.
 */
fun findJsonValue(
    obj: JSONObject,
    keys: List<String>,
    index: Int
): Any? {
    // An out-of-range index is the only case that logs; it also covers an empty key list, where
    // keys.size - 1 is -1.
    if (index < 0 || index > keys.size - 1) {
        hd.c.i(
            "hc.n",
            "No value found at the index = $index in the keys = ${
                keys.toTypedArray().contentToString()
            }"
        )
        return null
    }

    if (index == keys.size - 1) {
        return obj.opt(keys[index])
    }

    // A missing intermediate key returns null without logging, unlike the index check above.
    if (!obj.has(keys[index])) {
        return null
    }

    // A JSON null is held as JSONObject.NULL, which is not null, so it reaches the cast below and
    // returns null there.
    val value = obj.opt(keys[index])

    if (value != null) {
        // For an array, only its first element is followed, and what is no object gives null.
        // Example: keys ["a", "b"] on {"a": [{"b": 1}]} return 1.
        val newObj = if (value is JSONArray) {
            value.opt(0)
        } else {
            value
        } as? JSONObject ?: return null
        val newIndex = index + 1
        // Recursion depth equals the number of keys remaining after index.
        return findJsonValue(newObj, keys, newIndex)
    } else {
        return null
    }
}

// Packs two floats into one long, the first in the high 32 bits.
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // The mask is needed because toLong sign-extends. A negative second float would otherwise fill
    // the high 32 bits with ones and overwrite the first float. For example, packFloats(1f, 2f)
    // gives 0x3F80000040000000.
    return v1 shl 32 or (v2 and 0xFFFFFFFFL)
}

/**
 * Unpacks both halves, divides each by 2 and repacks them in the same order. For example, the
 * packing of (4f, 2f) becomes the packing of (2f, 1f).
 */
fun halvePackedFloats(packedValue: Long): Long = packFloats(
    java.lang.Float.intBitsToFloat((packedValue shr 32).toInt()) / 2f,
    java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFF).toInt()) / 2f
)

/**
 * Chooses a reflected member for the property's getter or, when isGetter is false, its setter. The
 * choice depends on what lc.w0.b returns for u().p(). When s() is true, the bound variants (mc.r,
 * mc.j and similar) are given readFieldValue() as an extra argument. Otherwise the unbound
 * variants are used, with a numeric variant argument.
 */
fun lc.h0.resolveAccessor(isGetter: Boolean): mc.g_2 {
    if (lc.F.a_5.c(u().i)) return mc.B_2.a
    val value =
        lc.w0.b(u().p())
    val rawAccessor: mc.g_2 = when (value) {
        is lc.n -> {
            val propertySignature =
                value.c
            // For a setter, the setter signature is used only when bit 8 of propertySignature.b is
            // set; otherwise it is null, which leads to the field fallback.
            val accessorSignature =
                if (isGetter)
                    (if (propertySignature.i()) propertySignature.e else null)
                else
                    (if ((propertySignature.b and 8) == 8) propertySignature.f else null)
            var accessorMethod: Method? = null
            if (accessorSignature != null) {
                accessorMethod =
                    u()
                        .g
                        .j(
                            value.d.getString(
                                accessorSignature.c
                            ),
                            value.d
                                .getString(accessorSignature.d)
                        )
            }
            when {
                accessorMethod == null -> {
                    // With no method found, one case goes through the inline-class path. That case
                    // is when Wc.f_2.e holds for the property and its visibility equals rc.o.d_3.
                    // Every other property needs a backing field, or an exception is thrown.
                    if (Wc.f_2.e(u().p()) &&
                        u().p().visibility == rc.o.d_3
                    ) {
                        val inlineClass =
                            if_.r.s(
                                u().p().h()
                            )
                                ?: throw Ad.E_2(
                                    "Underlying property of inline class " + u() + " should have a field"
                                )

                        val mangleMarkerMethod =
                            if_.r.l(inlineClass, u().p())

                        if (s()) mc.y_2(mangleMarkerMethod, readFieldValue())
                        else mc.z_2(mangleMarkerMethod, De.g_2.Q(mangleMarkerMethod.declaringClass))
                    } else {
                        val field =
                            (u().k as Lazy<*>).value as Field?
                                ?: throw Ad
                                    .E_2("No accessors or field is found for property " + u())
                        createFieldAccessor(isGetter, field)
                    }
                }
                // The three method cases map to variant 0 for instance methods, 1 for static
                // methods carrying the lc.y0_2.a_5 annotation, and 2 for other static methods. The
                // same numbering is used in staticFieldAccessor.
                !Modifier.isStatic(
                    accessorMethod.modifiers
                ) -> {
                    if (s()) mc.r(
                        accessorMethod,
                        readFieldValue()
                    )
                    else mc.v_2(accessorMethod, 0)
                }
                u().p().annotations
                    .e(lc.y0_2.a_5) -> {
                    if (s()) mc.s_2(accessorMethod)
                    else mc.v_2(accessorMethod, 1)
                }
                else -> {
                    if (s()) mc.t(accessorMethod, false, readFieldValue())
                    else mc.v_2(accessorMethod, 2)
                }
            }
        }
        is lc.l_2 ->
            createFieldAccessor(isGetter, value.a)
        is lc.m -> {
            // When isGetter is true, value.a is used and a null is not checked here. Only a
            // missing setter (value.b) is reported with the exception.
            val source =
                if (isGetter) value.a else value.b
                    ?: throw Ad
                        .E_2(
                            "No source found for setter of Java method property: "
                                    + value.a
                        )
            if (s()) mc.r(source, readFieldValue())
            else mc.v_2(source, 0)
        }
        is lc.o -> {
            val accessor: lc.k =
                if (isGetter) value.a
                else value.b ?: throw Ad
                    .E_2("No setter found for property " + u())
            val signature = accessor.d
            val member = u().g
                .j(signature.c, signature.d)
                ?: throw Ad
                    .E_2("No accessor found for property " + u())
            Modifier.isStatic(member.modifiers)
            return if (s()) mc.r(member, readFieldValue())
            else mc.v_2(member, 0)
        }
        else -> throw Ad.v_2(0)
    }
    // The chosen accessor is passed to if_.r.h together with t() and false to produce the returned
    // object.
    return if_.r.h(rawAccessor, t(), false)
}

/**
 * Builds a getter or setter around field. The setter variants also receive isNonNullType().
 */
fun lc.h0.createFieldAccessor(isGetter: Boolean, field: Field): mc.x_2 {
    val property = u().p()
    val containingDeclaration = property.h()
    // Fields of companion objects outside interfaces, and flagged ones, are read through the instance.
    val usesInstanceAccess = Wc.d.l(containingDeclaration) && run {
        val outer = containingDeclaration.h()
        (!Wc.d.m(outer, rc.f_2.INTERFACE) && !Wc.d.m(outer, rc.f_2.ANNOTATION_CLASS)) ||
                (property is id.r && Sc.g_2.d(property.U))
    }
    // A static field is handed to staticFieldAccessor only when instance access is not required.
    // In every other case the instance variants below are used, with variant argument 0.
    if (!usesInstanceAccess && Modifier.isStatic(field.modifiers)) return staticFieldAccessor(field, isGetter)
    return if (isGetter) {
        if (s())
            mc.j(field, readFieldValue())
        else mc.l_2(
            field,
            true,
            0
        )
    } else {
        if (s()) mc.n(
            field,
            isNonNullType(),
            readFieldValue()
        )
        else mc.p_2(
            field,
            isNonNullType(),
            true, 0
        )
    }
}

/**
 * Picks variant 1 for a static field whose property carries the lc.y0_2.a_5 annotation, and
 * variant 2 otherwise. In the variant-2 case s() is not consulted, so no bound accessor is
 * produced.
 */
private fun lc.h0.staticFieldAccessor(field: Field, isGetter: Boolean): mc.x_2 {
    val isJvmStatic = u().p().annotations
        .e(lc.y0_2.a_5)
    return if (isJvmStatic) {
        if (isGetter) {
            if (s()) mc.k(field, false)
            else mc.l_2(field, true, 1)
        } else {
            if (s()) mc.o(field, isNonNullType(), false)
            else mc.p_2(field, isNonNullType(), true, 1)
        }
    } else {
        if (isGetter) mc.l_2(field, false, 2)
        else mc.p_2(field, isNonNullType(), false, 2)
    }
}

/**
 * Passes the property's type to kd.V.e and negates the result; the setter variants receive this
 * value.
 */
fun lc.h0.isNonNullType(): Boolean = !kd.V.e(u().p().type)

fun lc.h0.readFieldValue(): Any? {
    val property = u()
    val field = property.p()
    return if_.r.f(property.j_2, field)
}

/**
 * Flattens the top-level keys of a JSON object into strings using getString, which turns
 * non-string values into their text form. Invalid JSON yields an empty map, and any entries added
 * before an exception are kept.
 */
fun jsonToMap(json: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    var jsonObject: JSONObject
    try {
        jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return map
}

fun Executor.executeLogged(
    operationName: String,
    internalLogger: I6.c,
    runnable: Runnable
) {
    try {
        // The runnable is wrapped in D7.d with operationName only for a k7.a_2 executor or a
        // ThreadPoolExecutor whose queue is k7.d. The !is check keeps an already wrapped runnable
        // from being wrapped twice.
        val tracedRunnable = when {
            (this is k7.a_2 ||
                    (this is ThreadPoolExecutor &&
                            this.queue is k7.d)) &&
                    (runnable !is D7.d) -> D7.d(operationName, runnable)
            else -> runnable
        }
        this.execute(tracedRunnable)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 8), e, 48
        )
    }
}

/**
 * Unwraps nested Eb.b_2 holders through a() until an Eb.a_2 is reached, then casts it to
 * interfaceClass. That cast throws ClassCastException if the holder does not implement the
 * interface. Any other holder type ends in IllegalStateException from error().
 */
fun castComponent(
    interfaceClass: Class<*>,
    holder: Any?
): Any? =
    when (holder) {
        is Eb.a_2 -> interfaceClass.cast(holder)
        is Eb.b_2 -> castComponent(interfaceClass, holder.a())
        else -> error(
            "Given component holder ${holder!!::class.java} does not implement " +
                    "${Eb.a_2::class.java} or ${Eb.b_2::class.java}"
        )
    }

fun awaitFuture(
    future: Future<*>?,
    operationName: String,
    internalLogger: I6.c
): Any? {
    // A null future returns null without logging.
    if (future == null) return null
    try {
        // get() blocks until the task finishes. A null return here cannot be told apart from the
        // failure cases below, which also return null after logging.
        return future.get()
    } catch (e: InterruptedException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 9), e, 48
        )
    } catch (e: CancellationException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 10), e, 48
        )
    } catch (e: ExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 11), e, 48
        )
    }

    return null
}

/**
 * Returns true if any of the fields b, a, c or d is non-null or e is non-empty; otherwise false.
 */
fun J6.h.hasAnyValue(): Boolean =
    b != null || a != null || c != null || d != null || !e.isEmpty()

fun migrateWorkDatabase(context: Context) {
    val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
    // Nothing is moved unless the main database file exists at the context's default database
    // path.
    if (oldDatabasePath.exists()) {
        i4.m.c()
        val databasePath = context.getDatabasePath("androidx.work.workdb")
        val newDatabasePathDirectory = j4.a_2.a.a(context)
        val newDatabasePath = File(newDatabasePathDirectory, "androidx.work.workdb")
        val suffixes = j4.l_2.b
        val capacity = Pb.B_2.a0(suffixes.size)
        // The map's initial capacity is never below 16. It keeps insertion order, so files are
        // handled in the order of j4.l_2.b.
        val files = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        for (suffix in suffixes) {
            // Each suffix names a companion file sitting next to the main database; it keeps the
            // same suffix in the new directory.
            files[File(databasePath.path + suffix)] = File(newDatabasePath.path + suffix)
        }
        for (entry in (Pb.B_2.f0(files, Pair(databasePath, newDatabasePath)) as Map<*, *>).entries) {
            val oldFile = entry.key as File
            val newFile = entry.value as File
            // A companion file that does not exist is skipped. When the target already exists, a
            // message is logged before the rename is tried.
            if (oldFile.exists()) {
                if (newFile.exists()) {
                    i4.m.c().f(j4.l_2.a, "Over-writing contents of $newFile")
                }
                if (oldFile.renameTo(newFile)) {
                    oldFile.toString()
                    newFile.toString()
                } else {
                    oldFile.toString()
                    newFile.toString()
                }
                i4.m.c()
            }
        }
    }
}

/**
 * The delay is read as milliseconds. The scheduled handle is not returned, so callers cannot
 * cancel the task, and a rejection is logged with number 12 instead of being thrown.
 */
fun ScheduledExecutorService.scheduleLogged(
    operationName: String,
    delayMs: Long,
    internalLogger: I6.c,
    runnable: Runnable
) {
    val unit = TimeUnit.MILLISECONDS
    try {
        this.schedule(runnable, delayMs, unit)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 12), e, 48
        )
    }
}

fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // Equal bounds are allowed and coerce every value to that single bound; only a reversed range
    // throws.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    // For example, 5.0.coerceIn(1.0, 3.0) returns 3.0 and 2.0.coerceIn(1.0, 3.0) returns 2.0.
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * For example, 5.coerceIn(1, 3) returns 3 and -2.coerceIn(0, 10) returns 0.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

@Suppress("UNCHECKED_CAST")
fun Long.coerceIn(range: ClosedRange<Long>): Long {
    // A floating-point range is sent to the generic overload so that its own lessThanOrEquals
    // decides the order; other ranges use plain comparison below.
    if (range is ClosedFloatingPointRange<*>) {
        return this.coerceIn<Long>(range as ClosedFloatingPointRange<Long>)
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (this < range.start) return range.start
    if (this > range.endInclusive) return range.endInclusive
    return this
}

fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    // A value is clamped only when it is strictly below start under the range's own ordering. For
    // example, with 0.0..1.0, the value -0.0 is equal to start both ways and is returned
    // unchanged. NaN is below neither bound, so it is also returned as is.
    if (range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this)) {
        return range.start
    }
    return if (range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive)) {
        range.endInclusive
    } else {
        this
    }
}

fun <T : Comparable<T>> T.coerceIn(minimumValue: T, maximumValue: T): T {
    // Uses compareTo, so a type whose compareTo disagrees with equals is clamped by compareTo
    // alone.
    if (minimumValue.compareTo(maximumValue) > 0) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this.compareTo(minimumValue) < 0) return minimumValue
    if (this.compareTo(maximumValue) > 0) return maximumValue
    return this
}

// "*" matches everything and yields no matcher; text without '*' or '?' is matched literally.
fun parseWildcard(pattern: String): k9.a_2? {
    if (pattern == "*") {
        return null
    }
    // Any '?' also forces the pattern path, not only '*'.
    if (pattern.indexOf('*') == -1 && pattern.indexOf('?') == -1) {
        return k9.a_2(0, pattern)
    }
    // The first constructor argument tells the two cases apart: 0 with the literal text, 1 with
    // the pattern compiled by app.sync.A.t.
    val compiled: Pattern = app.sync.A.t(pattern)
    return k9.a_2(1, compiled)
}
