package app.datetime

/** A year and month: kotlinx-datetime's YearMonth. */
typealias YearMonthValue = kotlinx.datetime.YearMonth
