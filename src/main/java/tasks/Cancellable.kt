/*
 * Lambda-friendly interface with one no-argument, no-result cancel method.
 */
package tasks

fun interface Cancellable { fun cancel() }
