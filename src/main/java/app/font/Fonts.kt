package app.font

data class Thickness(val weight: Int)
data class Posture(val value: Int)
data class Fallback(val value: Int)

/** A font variation setting: its axis name and value. */
class Setting(private val axis: String, private val amount: Number) {
    fun name() = axis
    fun value() = amount
}
