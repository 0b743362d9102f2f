package app.chat

import retrofit2.http.GET
import retrofit2.http.Path

/** The backend's crowd-chat status: 1 while a chat is open, 0 when it is closed. */
interface ChatApi {
    @GET("/api/v3/public/chat/status/{chatId}")
    suspend fun getChatStatus(@Path("chatId") chatId: String): Int?
}
