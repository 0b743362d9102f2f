// Stand-in for the EaseLive server and its stage page (a server that can't be had here): serves
// GET /programs/live/{programId} from programs.json beside this file and the stage page stage.html
// at /stage/{accountId}. Start: see README "Stand-in servers"; tests call EaseLiveServer.start.
package easelive

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress

object EaseLiveServer {
    /** Serves [dir]'s programs.json and stage.html on localhost:[port] (0 picks a free port). */
    fun start(port: Int, dir: File): HttpServer {
        val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.createContext("/programs/live/") { ex ->
            val programId = ex.requestURI.path.removePrefix("/programs/live/")
            val program = JSONObject(File(dir, "programs.json").readText()).optJSONObject(programId)
            if (program == null) {
                reply(ex, 404, "application/json", JSONObject().put("error", "Unknown program").put("programId", programId).toString())
            } else {
                reply(ex, 200, "application/json", program.put("programId", programId).toString())
            }
        }
        server.createContext("/stage/") { ex -> reply(ex, 200, "text/html", File(dir, "stage.html").readText()) }
        server.start()
        return server
    }

    private fun reply(ex: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** args: [port (8787)] [data directory (stubs/easelive)] */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.getOrNull(0)?.toInt() ?: 8787, File(args.getOrNull(1) ?: "stubs/easelive"))
        println("EaseLive stand-in on http://localhost:${server.address.port}")
    }
}
