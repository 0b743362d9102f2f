// Stand-in for media3's seek-table time-to-sample conversion.
package conversion

fun interface TimeConverter { fun clampTimeUs(timeUs: Long): Long }
