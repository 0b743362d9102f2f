// Stand-in for the app's backend REST API (a server that can't be had here): a small HTTP server on
// this machine serving the endpoints that the app's jobs call, answering from a data file
// (stubs/backend/data.json, "{base}" there becomes the server's own address) and from what was
// posted to it. Start it with main() (see the README), or in-process with BackendServer().
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.imageio.ImageIO

class BackendServer(port: Int = 0, dataFile: File = File("stubs/backend/data.json")) {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    val baseUrl = "http://localhost:${server.address.port}/"
    private val data = JsonParser.parseString(dataFile.readText().replace("{base}", baseUrl.trimEnd('/'))).asJsonObject
    private val saved = linkedSetOf<String>()
    private val favoriteTeams = linkedSetOf<Long>()
    private val favoritePlayers = linkedSetOf<String>()
    private val watched = ArrayDeque<String>()
    private val viewers = HashMap<String, Int>()
    /** The program events posted (FINISHED_PROGRAM ...), in order. */
    val programEvents = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val path = exchange.requestURI.path.removePrefix("/api/v3").replace("/public/", "/")
        val reply = try {
            route(exchange.requestMethod, path.trim('/').split('/'), query, body)
        } catch (e: Exception) {
            fail(400, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }

    private fun route(method: String, parts: List<String>, q: Map<String, String>, body: JsonObject): Reply {
        fun at(m: String, vararg segments: String) = method == m && parts.size == segments.size &&
            segments.indices.all { segments[it] == "*" || segments[it] == parts[it] }
        return when {
            at("GET", "catalog", "programs", "*") -> program(parts[2])?.let(::json) ?: fail(404, "no program ${parts[2]}")
            at("GET", "catalog", "programs") -> json(feed(null, null, list("programs").filter {
                (q["id"] == null || it.str("id") == q["id"]) && (q["channel_uuid"] == null || it.str("channelId") == q["channel_uuid"]) &&
                    (q["is_live"] == null || it.asJsonObject["isLive"]?.asBoolean == (q["is_live"] == "1"))
            }))
            at("GET", "catalog", "cms", "page") -> data["pages"].asJsonObject[q["type"]]?.let { ids ->
                json(JsonObject().apply { addProperty("type", q["type"]); add("rails", JsonArray().apply { ids.asJsonArray.forEach { add(feedById(it.asString)) } }) })
            } ?: fail(404, "no page ${q["type"]}")
            at("GET", "catalog", "channels") -> json(items(list("channels").filter { q["id"] == null || it.str("id") == q["id"] }))
            at("GET", "catalog", "epg") -> json(items(list("programs").filter { it.asJsonObject.has("channelId") }.sortedBy { it.asJsonObject["startTime"].asLong }))
            at("GET", "catalog", "feeds", "*") -> feedById(parts[2])?.let(::json) ?: fail(404, "no feed ${parts[2]}")
            at("GET", "catalog", "for-you") -> json(feedById("for_you")!!)
            at("GET", "catalog", "recently-watched") -> json(feed("recently_watched", "Recently watched", watched.mapNotNull(::program)))
            at("GET", "catalog", "saved") -> json(items(saved.mapNotNull(::program)))
            at("POST", "catalog", "saved") -> body.str("programId").let { id -> program(id)?.let { saved += id; json(JsonObject()) } ?: fail(404, "no program $id") }
            at("DELETE", "catalog", "saved", "*") -> if (saved.remove(parts[2])) json(JsonObject()) else fail(404, "not saved ${parts[2]}")
            at("GET", "user", "*", "favorite-teams") -> json(items(list("teams").filter { it.str("id").toLong() in favoriteTeams }))
            at("POST", "favorite-teams") -> change(favoriteTeams, body["teamIds"].asJsonArray.map { it.asLong }, "teams", true)
            at("DELETE", "favorite-teams") -> change(favoriteTeams, body["teamIds"].asJsonArray.map { it.asLong }, "teams", false)
            at("GET", "user", "*", "favorite-players") -> json(items(list("prospects").filter { it.str("id") in favoritePlayers }))
            at("POST", "favorite-players") -> change(favoritePlayers, body["playerIds"].asJsonArray.map { it.asString }, "prospects", true)
            at("DELETE", "favorite-players") -> change(favoritePlayers, body["playerIds"].asJsonArray.map { it.asString }, "prospects", false)
            at("GET", "catalog", "prospects") -> json(items(list("prospects").take(q["limit"]?.toInt() ?: Int.MAX_VALUE)))
            at("GET", "catalog", "prospect-by-team") -> json(JsonObject().apply {
                addProperty("teamId", q.getValue("team_id").toLong())
                add("items", JsonArray().apply { list("prospects").filter { it.str("teamId") == q["team_id"] }.forEach(::add) })
            })
            at("GET", "users", "countries") -> json(items(list("countries")))
            at("GET", "users", "profile", "*") -> data["profile"].takeIf { it.str("publicUserId") == parts[2] }?.let(::json) ?: fail(404, "no user ${parts[2]}")
            at("GET", "utilities", "qr") -> Reply(200, png(qr(q.getValue("url"))), "image/png")
            at("POST", "chat", "grant") -> json(JsonObject().apply {
                addProperty("token", UUID.randomUUID().toString()); addProperty("channelId", body.str("channelId")); addProperty("ttlSeconds", 3600)
            })
            at("POST", "activity", "program-watch") -> body.str("programId").let { id ->
                program(id)?.let { watched.remove(id); watched.addFirst(id); json(JsonObject()) } ?: fail(404, "no program $id")
            }
            at("POST", "activity", "program-events") -> { body["events"].asJsonArray.forEach { programEvents += it.asJsonObject }; json(JsonObject()) }
            at("GET", "chat", "status", "*") -> list("programs").firstOrNull { it.str("chatId") == parts[2] }
                ?.let { Reply(200, (if (it.asJsonObject["isLive"]?.asBoolean == true) "1" else "0").toByteArray()) } ?: fail(404, "no chat ${parts[2]}")
            at("POST", "realtime", "viewers", "*") -> count(parts[2], 1)
            at("GET", "realtime", "viewers", "*") -> count(parts[2], 0)
            at("DELETE", "realtime", "viewers", "*") -> count(parts[2], -1)
            at("GET", "streams", "*") -> data["streams"].asJsonObject[parts[1].removeSuffix(".m3u8")]?.let { Reply(200, playlist(it.asInt), "application/vnd.apple.mpegurl") }
                ?: fail(404, "no stream ${parts[1]}")
            at("GET", "images", "*") -> Reply(200, png(solid(parts[1].removeSuffix(".png").toInt(16))), "image/png")
            else -> fail(404, "no endpoint $method /${parts.joinToString("/")}")
        }
    }

    private fun count(programId: String, change: Int): Reply = synchronized(viewers) {
        val n = ((viewers[programId] ?: 0) + change).coerceAtLeast(0).also { viewers[programId] = it }
        json(JsonObject().apply { addProperty("count", n) })
    }

    /** An HLS playlist of [seconds] in 2-second segments. */
    private fun playlist(seconds: Int) = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n")
        repeat(seconds / 2) { append("#EXTINF:2.0,\nsegment$it.ts\n") }
        append("#EXT-X-ENDLIST\n")
    }.toByteArray()

    private fun <T> change(set: MutableSet<T>, ids: List<T>, kind: String, add: Boolean): Reply {
        val known = list(kind).map { it.str("id") }
        ids.firstOrNull { it.toString() !in known }?.let { return fail(404, "no $kind $it") }
        if (add) set += ids else set -= ids.toSet()
        return json(items(list(kind).filter { it.str("id") in set.map(Any?::toString) }))
    }

    private fun list(key: String): List<JsonElement> = data[key].asJsonArray.toList()
    private fun program(id: String) = list("programs").firstOrNull { it.str("id") == id }
    private fun JsonElement.str(key: String): String = asJsonObject[key]?.asString.orEmpty()
    private fun items(list: List<JsonElement>) = JsonObject().apply { add("items", JsonArray().apply { list.forEach(::add) }) }

    private fun feed(id: String?, title: String?, programs: List<JsonElement>) =
        items(programs).apply { addProperty("id", id); addProperty("title", title) }

    private fun feedById(id: String) = list("feeds").firstOrNull { it.str("id") == id }?.let { f ->
        feed(id, f.str("title"), f.asJsonObject["programIds"].asJsonArray.mapNotNull { program(it.asString) })
    }

    private fun json(element: JsonElement) = Reply(200, element.toString().toByteArray())
    private fun fail(status: Int, message: String) =
        Reply(status, JsonObject().apply { addProperty("error", message) }.toString().toByteArray())

    private fun qr(url: String): BufferedImage {
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 256, 256)
        return BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until width) for (y in 0 until height) setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        }
    }

    private fun solid(rgb: Int) = BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().run { color = java.awt.Color(rgb); fillRect(0, 0, width, height); dispose() }
    }

    private fun png(image: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** Starts the backend stand-in on this machine: `[port]` (default 8080), `[data file]`. */
fun main(args: Array<String>) {
    val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/backend/data.json"))
    println("Backend stand-in at ${server.baseUrl}")
}
