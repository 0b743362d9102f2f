/*
 * Reports that a program finished by posting one FINISHED_PROGRAM event through the repository's
 * API, but only when the reporter allows it.
 */
package app.player

import data.ProgramEventRepositoryImpl
import event.ProgramEvent
import event.ProgramEventsRequest

class FinishProgramSender(
    private val reporter: ProgramProgressReporter,
    private val programId: String,
) {
    suspend operator fun invoke() {
        if (!reporter.canReportFinish()) {
            return
        }
        // A failure in the cast or the send is caught here, so it does not reach the caller.
        runCatching {
            val repository = reporter.services.repository as ProgramEventRepositoryImpl
            repository.api.sendEvents(
                ProgramEventsRequest(listOf(ProgramEvent("FINISHED_PROGRAM", programId, null))),
            )
        }
    }
}
