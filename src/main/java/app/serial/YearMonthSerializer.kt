/*
 * Serializes YearMonthValue as a single string. Encoding writes value.toString(). Decoding reads a
 * string and parses it, either through java.time after an ISO text conversion or through the
 * chosen format's own parser.
 */
package app.serial

import app.datetime.YearMonthValue
import app.datetime.errors.InvalidFormatException
import app.datetime.format.FormatHolder
import app.datetime.format.YearMonthFormat
import app.datetime.parse.IsoText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.YearMonth
import java.time.format.DateTimeParseException

object YearMonthSerializer : KSerializer<YearMonthValue> {
    /**
     * Declared as a string primitive under the YearMonth serial name, so formats treat the value
     * as plain text rather than as a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: YearMonthValue) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): YearMonthValue {
        val string = decoder.decodeString()
        // When the format is the ISO one from FormatHolder, the text is converted by
        // IsoText.toJavaInput and parsed with java.time.YearMonth. A DateTimeParseException is
        // wrapped in InvalidFormatException, so callers handle a single error type.
        val format: YearMonthFormat = FormatHolder.isoFormat.value
        if (format === FormatHolder.isoFormat.value)
            try {
                return YearMonthValue(YearMonth.parse(IsoText.toJavaInput(3, string.toString())))
            } catch (e: DateTimeParseException) {
                throw InvalidFormatException(e)
            }
        return format.parse(string) as YearMonthValue
    }
}
