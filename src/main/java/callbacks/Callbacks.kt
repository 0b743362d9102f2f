/*
 * Functional interfaces for argument-less and nullable-string callbacks.
 */
package callbacks

fun interface Callback { fun invoke() }

fun interface NullableStringCallback { fun invoke(value: String?) }
