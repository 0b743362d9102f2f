package app.serial.text

import kotlinx.serialization.json.JsonPrimitive

object JsonText {
    /** Appends [key] as a quoted, escaped JSON string. */
    @JvmStatic fun appendKey(key: String, sb: StringBuilder) { sb.append(JsonPrimitive(key).toString()) }
}
