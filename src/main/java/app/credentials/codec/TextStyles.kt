package app.credentials.codec

import app.font.Fallback
import app.font.Posture
import app.font.Thickness
import app.paint.Highlight
import app.region.RegionList
import app.style.KindSetting
import app.style.Marking
import app.style.Scale
import app.style.Shift
import app.style.Spacing
import app.style.Transform

/** Saved text values restored by SerializerDispatcher: a verbatim annotation, a URL annotation. */
data class TextValue(val value: String)
data class NameValue(val value: String)

/** A paragraph style (alignment, direction, line height, indent, platform options, line height style, break, hyphens, motion). */
data class CredentialRequest(
    val align: Int, val direction: Int, val lineHeight: Long, val indent: Transform?, val platform: EntryOptions?,
    val spacing: Spacing?, val lineBreak: Int, val hyphens: Int, val motion: KindSetting?,
)

/** A span style; [defaults] marks the properties left at their defaults (bit 5 font family, 14 platform, 15 draw style). */
data class GetCredentialRequest(
    val color: Long, val fontSize: Long, val weight: Thickness?, val style: Posture?, val synthesis: Fallback?,
    val fontFamily: Any?, val featureSettings: String?, val letterSpacing: Long, val shift: Shift?, val scale: Scale?,
    val locales: RegionList?, val background: Long, val decoration: Marking?, val shadow: Highlight?, val defaults: Int,
)

/** Platform paragraph options: emoji support match and font padding. */
data class EntryOptions(val value: Int, val flag: Boolean)
data class IntValue(val value: Int)

/** Text with its styles, as a text transformer edits it. */
data class StyledText(val text: String)

/** The scope a theme default is read in. */
class ThemeScope

/** How a saved value is restored. */
class Codec(@JvmField val restore: (Any) -> Any?)

object Codecs {
    @JvmField val modeCodec = Codec { app.style.Mode(it as Int) }
    @JvmField val orderCodec = Codec { app.style.Order(it as Int) }
    @JvmField val measureCodec = Codec { app.units.Measure(it as Long) }
    @JvmField val transformCodec = Codec { (it as List<*>).let { l -> Transform(l[0] as Long, l[1] as Long) } }
    @JvmField val spacingCodec = Codec { (it as List<*>).let { l -> Spacing(l[0] as Float, l[1] as Int) } }
    @JvmField val policyCodec = Codec { app.style.Policy(it as Int) }
    @JvmField val thicknessCodec = Codec { Thickness(it as Int) }
    @JvmField val postureCodec = Codec { Posture(it as Int) }
    @JvmField val fallbackCodec = Codec { Fallback(it as Int) }
    @JvmField val shiftCodec = Codec { Shift(it as Float) }
    @JvmField val scaleCodec = Codec { (it as List<*>).let { l -> Scale(l[0] as Float, l[1] as Float) } }
    @JvmField val regionListCodec = Codec { RegionList((it as List<*>).map { t -> t as String }) }
    @JvmField val markingCodec = Codec { Marking(it as Int) }
    @JvmField val highlightCodec = Codec { (it as List<*>).let { l -> Highlight(l[0] as Long, l[1] as Long, l[2] as Float) } }
}

/** The option values restored by SerializerDispatcher's own kinds. */
object OptionCodecs {
    @JvmField val entryOptionsCodec = Codec(SerializerDispatcher(4))
    @JvmField val intValueCodec = Codec(SerializerDispatcher(5))
    @JvmField val levelCodec = Codec(SerializerDispatcher(6))
    @JvmField val kindSettingCodec = Codec(SerializerDispatcher(7))
    @JvmField val kindCodec = Codec(SerializerDispatcher(8))
}
