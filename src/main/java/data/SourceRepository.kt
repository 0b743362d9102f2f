/*
 * Resolves a program's stream URL by asking the backend for the public program and mapping it to
 * an item.
 */
package data

import app.mapper.ChannelMapper
import app.network.api.ApiService
import kotlinx.coroutines.CoroutineDispatcher

/** Where a program's stream is: the backend names it. */
interface SourceRepository {
    suspend fun streamUrl(programId: String): String
}

class SourceRepositoryImpl(private val api: ApiService, val dispatcher: CoroutineDispatcher) : SourceRepository {
    /**
     * A null or blank stream URL throws IllegalStateException rather than returning an empty
     * string.
     */
    override suspend fun streamUrl(programId: String): String =
        ChannelMapper.toItem(api.getPublicProgram(programId, "google_tv")).streamUrl?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("No stream for $programId")
}
