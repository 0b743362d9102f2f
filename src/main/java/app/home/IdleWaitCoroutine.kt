/*
 * Calls y on the view model's idleWait and suspends until it returns.
 */
package app.home

class IdleWaitCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.idleWait.y()
    }

}
