package app.datetime.parse

/** Prepares ISO date text for java.time's parsers. */
object IsoText {
    /**
     * java.time rejects a signed year of more than ten digits even when it is padded with zeros, so
     * those zeros are dropped (down to four digits; a '+' goes with them when four remain).
     * [lengthAfterYear] is how many characters follow the year, e.g. 3 for "-MM".
     */
    fun toJavaInput(lengthAfterYear: Int, text: String): String {
        val yearEnd = text.length - lengthAfterYear
        if (yearEnd < 12 || (text[0] != '+' && text[0] != '-') || !text.substring(1, yearEnd).all { it in '0'..'9' }) {
            return text
        }
        val year = text.substring(1, yearEnd).trimStart('0').padStart(4, '0')
        val sign = if (text[0] == '-' || year.length > 4) text.substring(0, 1) else ""
        return sign + year + text.substring(yearEnd)
    }
}
