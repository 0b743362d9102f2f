/*
 * A SerializationException that also keeps the serial name of the type being decoded and the list
 * of field names that were missing.
 */
package app.serial.descriptor

import kotlinx.serialization.SerializationException

class MissingRequiredFieldException : SerializationException {
    val serialName: String
    val missingFields: List<String>

    /**
     * Convenience form for one missing field: it builds the message from the field and type names
     * and records a one-element list with no cause.
     */
    constructor(fieldName: String, serialName: String) : this(
        "Field '" + fieldName + "' is required for type with serial name '" + serialName + "', but it was missing",
        null,
        listOf(fieldName),
        serialName,
    )

    constructor(
        message: String,
        cause: MissingRequiredFieldException?,
        missingFields: List<String>,
        serialName: String,
    ) : super(message, cause) {

        this.missingFields = missingFields
        this.serialName = serialName
    }
}
