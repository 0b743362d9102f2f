/*
 * Two single-method callbacks: one reloads, the other produces an untyped state value.
 */
package function

fun interface Reloadable { fun reload() }

fun interface StateFactory { fun invoke(): Any? }
