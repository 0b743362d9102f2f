package app.data

import app.mapper.ChannelMapper
import app.model.Bookmark
import app.model.ContentItem
import app.model.ProgressItem
import app.network.api.ApiService

/** The schedule around a program (the EPG), the saved programs as bookmarks, and the home feed's items. */
class HomeRepository(private val api: ApiService) {
    /** The programs that air in the window (millis), its edges included. */
    suspend fun getProgress(programStartTime: String, programEndTime: String): List<ProgressItem> {
        val start = programStartTime.toLong()
        val end = programEndTime.toLong()
        return api.getEpg(programStartTime, programEndTime).items
            .filter { it.startTime != null && it.endTime != null && it.startTime <= end && it.endTime >= start }
            .map { ProgressItem(it.startTime!!, ChannelMapper.toItem(it)) }
    }

    suspend fun getBookmarks(): List<Bookmark> =
        api.getSavedPrograms().items.mapNotNull { program -> program.startTime?.let(::Bookmark) }

    suspend fun getHomeItem(id: String): ContentItem? =
        api.getCmsPage("home").rails.flatMap { it.items }.firstOrNull { it.id == id }?.let(ChannelMapper::toItem)
}
