// Stand-in for THEOplayer's player events (a video player): the five that the app listens to, and the error
// that an error event carries.
package com.theoplayer.android.api.event.player

import com.theoplayer.android.api.event.Event

class SourceChangeEvent : Event("sourcechange")
class LoadedMetadataEvent : Event("loadedmetadata")
class PlayingEvent : Event("playing")
class SeekedEvent : Event("seeked")
class ErrorEvent(val errorObject: PlayerError) : Event("error")

enum class ErrorCode { MANIFEST_LOAD_ERROR, MANIFEST_PARSE_ERROR }
enum class ErrorCategory { NETWORK, MANIFEST }

class PlayerError(message: String, val code: ErrorCode, val category: ErrorCategory) : Exception(message)
