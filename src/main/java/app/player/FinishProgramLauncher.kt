/*
 * Sends the finished-program event inside NonCancellable, so the report runs to completion even if
 * the calling coroutine is cancelled.
 */
package app.player

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FinishProgramLauncher(
    private val reporter: ProgramProgressReporter,
    private val programId: String,
) {
    suspend fun launch() {
        withContext(NonCancellable) {
            FinishProgramSender(reporter, programId).invoke()
        }
    }
}
