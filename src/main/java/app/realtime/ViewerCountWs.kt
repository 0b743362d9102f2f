package app.realtime

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's viewer counts: a viewer joins a program, is counted, and leaves. */
interface ViewerCountApi {
    @POST("/api/v3/realtime/viewers/{programId}")
    suspend fun join(@Path("programId") programId: String): ViewerCount

    @GET("/api/v3/realtime/viewers/{programId}")
    suspend fun count(@Path("programId") programId: String): ViewerCount

    @DELETE("/api/v3/realtime/viewers/{programId}")
    suspend fun leave(@Path("programId") programId: String): ViewerCount
}

data class ViewerCount(val count: Int)

/** The viewer-count connection of a program. */
class ViewerCountWs(private val api: ViewerCountApi) {
    /** Counts this viewer on [programId] while collected, and emits the program's viewer count now and then. */
    fun counts(programId: String): Flow<Int> = flow {
        emit(api.join(programId).count)
        try {
            while (true) {
                delay(POLL_MS)
                emit(api.count(programId).count)
            }
        } finally {
            withContext(NonCancellable) { runCatching { api.leave(programId) } }
        }
    }

    private companion object {
        const val POLL_MS = 30_000L
    }
}
