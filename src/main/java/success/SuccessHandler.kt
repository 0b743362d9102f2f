/*
 * Single-method callback that receives one untyped, possibly null result.
 */
package success

fun interface SuccessHandler { fun invoke(result: Any?) }
