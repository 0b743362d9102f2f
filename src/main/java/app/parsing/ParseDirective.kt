package app.parsing

/** A part of a date-time format that a parser reads; describe() tells which, for error messages. */
fun interface ParseDirective {
    fun describe(): String
}
