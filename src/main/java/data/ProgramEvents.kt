package data

import event.ProgramEventsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's program events (what the viewer did with a program). */
interface ProgramEventsApi {
    @POST("/api/v3/activity/program-events")
    suspend fun sendEvents(@Body request: ProgramEventsRequest): Response<Unit>
}

interface ProgramEventRepository

class ProgramEventRepositoryImpl(val api: ProgramEventsApi) : ProgramEventRepository
