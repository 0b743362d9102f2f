/*
 * Copies a backend Program field by field into a ContentItem, mapping channelId to networkId and a
 * null broadcastType to an empty kind; the ContentItem fields Program lacks keep their defaults.
 */
package app.mapper

import app.model.ContentItem
import app.network.model.Program

/** Turns the backend's programs into the app's [ContentItem]s. */
object ChannelMapper {
    fun toItem(program: Program): ContentItem = ContentItem(
        id = program.id,
        networkId = program.channelId,
        title = program.title,
        startTime = program.startTime,
        endTime = program.endTime,
        isLive = program.isLive,
        slug = program.slug,
        chatId = program.chatId,
        kind = program.broadcastType.orEmpty(),
        streamUrl = program.streamUrl,
    )
}
