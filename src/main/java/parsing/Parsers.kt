package parsing

import org.json.JSONObject

object AccountParser {
    /** The account id of a loaded program; throws JSONException when it has none. */
    @JvmStatic fun parse(json: JSONObject): String = json.getString("accountId")
}

object ResultParser {
    /** The response's fields as a map. */
    @JvmStatic fun parse(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { json.get(it) }
}
