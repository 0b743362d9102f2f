package app.datetime.format

import app.datetime.YearMonthValue
import kotlinx.datetime.format.DateTimeFormat

typealias YearMonthFormat = DateTimeFormat<YearMonthValue>

/** The ISO year-month format (yyyy-MM), made on first use. */
object FormatHolder {
    val isoFormat: Lazy<YearMonthFormat> = lazy { kotlinx.datetime.YearMonth.Formats.ISO }
}
