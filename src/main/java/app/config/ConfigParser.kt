package app.config

import app.command.ConfigHandler
import org.json.JSONObject

/** Reads a configuration JSON object and hands each entry to [handler]; malformed JSON throws. */
class ConfigParser(val kind: Int, val lenient: Boolean) {
    var handler: ConfigHandler? = null

    fun parse(json: String?) {
        val config = JSONObject(json)
        for (key in config.keys()) {
            handler?.values?.put(key, config.get(key))
        }
    }
}
