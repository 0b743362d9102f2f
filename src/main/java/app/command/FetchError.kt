package app.command

/** Why a fetch or command failed: [code] names the kind (e.g. "EXCEEDED_TIMEOUT", "UNKNOWN"). */
class FetchError(val code: String, val message: String?) {
    override fun toString() = "$code: $message"
}
