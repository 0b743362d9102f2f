package app.params

/** The fields that the EaseLive analytics events share. */
object PlayerParams {
    fun buildParams(contentId: String, streamId: String, gameId: String, platform: String): Map<String, String> = mapOf(
        "content_id" to contentId,
        "stream_id" to streamId,
        "game_id" to gameId,
        "platform" to platform,
    )
}
