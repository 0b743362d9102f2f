package app.datetime.errors

/** Text that does not match the expected date format. */
class InvalidFormatException(cause: Throwable) : IllegalArgumentException(cause)
