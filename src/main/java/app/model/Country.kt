package app.model

/** A country a phone number can belong to, by its ISO code ("US"). */
data class Country(val code: String) {
    companion object {
        val DEFAULT = Country("US")
    }
}
