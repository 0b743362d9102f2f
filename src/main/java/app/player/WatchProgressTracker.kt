package app.player

import app.model.ContentItem
import app.network.api.ApiService
import app.network.model.ProgramWatch
import data.ProgramEventRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Follows the watching of a program in the app's [player]: reports the position to the backend now and then
 * (program watch) and, when the program's stream ends, that the program was finished.
 */
class WatchProgressTracker(
    private val api: ApiService,
    private val events: ProgramEventRepository,
    private val player: BgTheoPlayer,
) {
    private val scope = MainScope()
    private val jobs = HashMap<String, Job>()

    fun track(id: String, item: ContentItem) {
        jobs.remove(id)?.cancel()
        jobs[id] = scope.launch {
            val reporter = ProgramProgressReporter(ProgramServices(events), player, item.id)
            var seconds = 0
            while (!(player.hasEnded && player.itemId == id)) {
                delay(1000)
                if (player.isPlaying && player.itemId == id && ++seconds % REPORT_EVERY_S == 0) {
                    runCatching { api.recordProgramWatch(ProgramWatch(id, player.positionMs / 1000)) }
                }
            }
            jobs.remove(id)
            FinishProgramLauncher(reporter, id).launch()
        }
    }

    fun stop(id: String) {
        jobs.remove(id)?.cancel()
    }

    private companion object {
        const val REPORT_EVERY_S = 30
    }
}

class ProgramServices(val repository: ProgramEventRepository)

/** What the finished-program report needs: where it goes, and whether the program was played in the player. */
class ProgramProgressReporter(val services: ProgramServices, private val player: BgTheoPlayer, private val programId: String) {
    fun canReportFinish(): Boolean = player.hasStarted && player.itemId == programId
}
