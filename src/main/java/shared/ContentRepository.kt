package shared

import app.content.ContentRequest
import app.mapper.ChannelMapper
import app.model.ContentItem
import app.network.api.ApiService

/** Loads the content that a deep link asks for from the backend. */
class ContentRepository(private val api: ApiService) {
    suspend fun loadContent(request: ContentRequest): Result<ContentItem> = runCatching {
        ChannelMapper.toItem(api.getPublicProgram(request.programId, PLATFORM))
    }

    private companion object {
        const val PLATFORM = "google_tv"
    }
}
