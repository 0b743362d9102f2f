/*
 * A single-method callback that receives an account value, which may be null.
 */
package account

fun interface AccountHandler { fun deliver(account: Any?) }
