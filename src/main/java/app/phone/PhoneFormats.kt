package app.phone

import app.model.Country

/** How phone numbers are written per country. */
object PhoneFormats {
    /** The countries of the North American numbering plan, whose numbers have ten digits. */
    private val tenDigitCountries = setOf("US", "CA")

    fun hasTenDigitLimit(country: Country): Boolean = country.code in tenDigitCountries
}
