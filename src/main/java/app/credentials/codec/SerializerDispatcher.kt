package app.credentials.codec

import app.ui.action.ActionHolder

import androidx.credentials.provider.Action
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginGetCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialEntry
import app.credentials.codec.CreateEntryFilters as BeginCreateCredentialUtil
import androidx.credentials.provider.utils.BeginGetCredentialUtil

import app.font.Fallback
import app.font.Posture
import app.font.Setting
import app.font.Thickness
import app.layout.Node
import app.layout.NodeUpdates
import app.paint.Highlight
import app.paint.PackedValue
import app.paint.PackedValues
import app.paint.Painter
import app.region.RegionList
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.serial.json.LazyDescriptor
import app.serial.providers.DescriptorProvider
import app.serial.text.JsonText
import app.style.Kind
import app.style.KindSetting
import app.style.Level
import app.style.Marking
import app.style.Mode
import app.style.Order
import app.style.Policy
import app.style.Scale
import app.style.Shift
import app.style.Spacing
import app.style.Transform
import app.text.TextFunctions
import app.ui.theme.ThemeDefaults
import app.units.Measure
import app.units.MeasureContext
import app.util.Strings

import com.pubnub.api.v2.PNConfiguration
import com.pubnub.internal.logging.LoggerManager

/** Restores saved values and runs small callbacks; [kind] selects which one. */
class SerializerDispatcher(val kind: Int) : (Any?) -> Any? {
  /**
   * Each call casts the argument to the type its branch expects, so passing the wrong shape for
   * the current kind ends in a ClassCastException; every branch returns a value, and side-effect
   * branches return Unit.
   */
  override fun invoke(p1: Any?): Any? {
    // Kinds 0 to 28 pick a branch; any other value, including a negative one, falls through to the
    // Class logger lookup at the end.
    when (kind) {
      0 -> {
        val p1 = p1 as String
        return TextValue(p1)
      }
      1 -> {
        val p1 = p1 as String
        return NameValue(p1)
      }
      2 -> {
        // The list is read by position, index 0 to 8, in the same order as the CredentialRequest
        // constructor's arguments. Null at a required position (0, 1, 2, 6 or 7) throws, and false
        // at 6 also throws. For the optional positions, null or false stands for an absent value
        // and yields null.
        val p1 = p1 as List<*>
        return CredentialRequest(
            p1[0].let { if (it == null) null!! else Codecs.modeCodec.restore.invoke(it) as Mode }.value,
            p1[1].let { if (it == null) null!! else Codecs.orderCodec.restore.invoke(it) as Order }.value,
            p1[2].let { if (it == null) null!! else Codecs.measureCodec.restore.invoke(it) as Measure }.value,
            p1[3].let { if (it == null || it == false) null else (Codecs.transformCodec.restore as (Any?) -> Any?).invoke(it) as Transform },
            p1[4].let { if (it == null || it == false) null else (OptionCodecs.entryOptionsCodec.restore as (Any?) -> Any?).invoke(it) as EntryOptions },
            p1[5].let { if (it == null || it == false) null else (Codecs.spacingCodec.restore as (Any?) -> Any?).invoke(it) as Spacing },
            p1[6].let { if (it == null || it == false) null!! else (OptionCodecs.levelCodec.restore as (Any?) -> Any?).invoke(it) as Level }.value,
            p1[7].let { if (it == null) null!! else Codecs.policyCodec.restore.invoke(it) as Policy }.value,
            p1[8].let { if (it == null || it == false) null else (OptionCodecs.kindSettingCodec.restore as (Any?) -> Any?).invoke(it) as KindSetting },
          )
      }
      3 -> {
        // Positions 0 to 13 map to constructor arguments, except position 5, whose slot is always
        // filled with null whatever the list holds. The final argument is a fixed constant not
        // read from the list.
        val p1 = p1 as List<*>
        return GetCredentialRequest(
            p1[0].let { if (it == null) null!! else if (it == false) PackedValue(PackedValue.UNSET) else PackedValue(PackedValues.fromInt(it as Int)) }.value,
            p1[1].let { if (it == null) null!! else Codecs.measureCodec.restore.invoke(it) as Measure }.value,
            p1[2].let { if (it == null || it == false) null else (Codecs.thicknessCodec.restore as (Any?) -> Any?).invoke(it) as Thickness },
            p1[3].let { if (it == null || it == false) null else (Codecs.postureCodec.restore as (Any?) -> Any?).invoke(it) as Posture },
            p1[4].let { if (it == null || it == false) null else (Codecs.fallbackCodec.restore as (Any?) -> Any?).invoke(it) as Fallback },
            null,
            p1[6].let { if (it == null) null else it as String },
            p1[7].let { if (it == null) null!! else Codecs.measureCodec.restore.invoke(it) as Measure }.value,
            p1[8].let { if (it == null || it == false) null else (Codecs.shiftCodec.restore as (Any?) -> Any?).invoke(it) as Shift },
            p1[9].let { if (it == null || it == false) null else (Codecs.scaleCodec.restore as (Any?) -> Any?).invoke(it) as Scale },
            p1[10].let { if (it == null || it == false) null else (Codecs.regionListCodec.restore as (Any?) -> Any?).invoke(it) as RegionList },
            p1[11].let { if (it == null) null!! else if (it == false) PackedValue(PackedValue.UNSET) else PackedValue(PackedValues.fromInt(it as Int)) }.value,
            p1[12].let { if (it == null || it == false) null else (Codecs.markingCodec.restore as (Any?) -> Any?).invoke(it) as Marking },
            p1[13].let { if (it == null || it == false) null else (Codecs.highlightCodec.restore as (Any?) -> Any?).invoke(it) as Highlight },
            49184,
          )
      }
      4 -> {
        // Expects a two-item list, [flag, saved IntValue]. The constructor takes them in reverse
        // order: value first, flag second.
        val p1 = p1 as List<*>
        val flag = p1[0] as Boolean
        // The nested IntValue is restored through its own codec and unwrapped. Null or false here
        // throws rather than defaulting.
        val value = p1[1].let { if (it == null || it == false) null!! else (OptionCodecs.intValueCodec.restore as (Any?) -> Any?).invoke(it) as IntValue }.value
        return EntryOptions(value, flag)
      }
      5 -> {
        val p1 = p1 as Int
        return IntValue(p1)
      }
      6 -> {
        val p1 = p1 as Int
        return Level(p1)
      }
      7 -> {
        // Expects [saved Kind, Boolean]. The Kind is restored and unwrapped before being paired
        // with the flag.
        val p1 = p1 as List<*>
        return KindSetting(
            p1[0].let { if (it == null || it == false) null!! else (OptionCodecs.kindCodec.restore as (Any?) -> Any?).invoke(it) as Kind }.value,
            (p1[1] as Boolean),
          )
      }
      8 -> {
        val p1 = p1 as Int
        return Kind(p1)
      }
      9 -> {
        // Adds the five JSON element variants to a class descriptor under construction.
        // kotlinx.serialization numbers elements in the order element() is called, so reordering
        // these lines changes the element indices. Each descriptor is wrapped lazily so the
        // provider is only consulted when needed.
        val p1 = p1 as ClassSerialDescriptorBuilder
        p1.element("JsonPrimitive", LazyDescriptor(DescriptorProvider(20)))
        p1.element("JsonNull", LazyDescriptor(DescriptorProvider(21)))
        p1.element("JsonLiteral", LazyDescriptor(DescriptorProvider(22)))
        p1.element("JsonObject", LazyDescriptor(DescriptorProvider(23)))
        p1.element("JsonArray", LazyDescriptor(DescriptorProvider(24)))
        return Unit
      }
      10 -> {
        // Formats one map entry as key, then ':', then the element's own string form. The key goes
        // through JsonText.appendKey and is not appended raw.
        val p1 = p1 as Map.Entry<*,*>
        val k = p1.key as String
        val v = p1.value as kotlinx.serialization.json.JsonElement
        val sb = StringBuilder()
        JsonText.appendKey(k, sb)
        sb.append(':')
        sb.append(v)
        return sb.toString()
      }
      11 -> {
        val p1 = p1 as ActionHolder
        // The callback is optional, and a holder without one is left untouched.
        p1.onAction?.invoke()
        return Unit
      }
      12 -> {
        val p1 = p1 as Setting
        // For a Setting whose name() is "abc" and value() is 1, this builds "'abc' 1": the quoted
        // name, a space, then the value.
        return "'" + p1.name() + "' " + p1.value()
      }
      13 -> {
        val p1 = p1 as Map.Entry<*,*>
        // Both key and value must be Strings; the cast fails for any other type.
        return Strings.concat(p1.key as String, "=", p1.value as String)
      }
      14 -> {
        val p1 = p1 as CreateEntry
        // Kinds 14 to 22 forward credential-provider objects to the companion helpers one-to-one.
        // Kinds 14 and 15 pass the same entry type to two different helpers, as do the pairs
        // 16/17, 18/19 and 20/21.
        return BeginCreateCredentialUtil.Companion.d(p1)
      }
      15 -> {
        val p1 = p1 as CreateEntry
        return BeginCreateCredentialUtil.Companion.e(p1)
      }
      16 -> {
        val p1 = p1 as Action
        return BeginGetCredentialUtil.Companion.j(p1)
      }
      17 -> {
        val p1 = p1 as Action
        return BeginGetCredentialUtil.Companion.h(p1)
      }
      18 -> {
        val p1 = p1 as AuthenticationAction
        return BeginGetCredentialUtil.Companion.e(p1)
      }
      19 -> {
        val p1 = p1 as AuthenticationAction
        return BeginGetCredentialUtil.Companion.p(p1)
      }
      20 -> {
        val p1 = p1 as CredentialEntry
        return BeginGetCredentialUtil.Companion.q(p1)
      }
      21 -> {
        val p1 = p1 as CredentialEntry
        return BeginGetCredentialUtil.Companion.b(p1)
      }
      22 -> {
        val p1 = p1 as BeginGetCredentialOption
        return BeginGetCredentialUtil.Companion.d(p1)
      }
      23 -> {
        val p1 = p1 as String
        // Converts the cleaned result to a String, so callers get a String whatever type
        // TextFunctions.clean returns.
        return TextFunctions.clean(p1).toString()
      }
      24 -> {
        val p1 = p1 as Node
        // Passes 0 as the second argument of the update request for the given node.
        NodeUpdates.request(p1, 0)
        return Unit
      }
      25 -> {
        val p1 = p1 as ThemeScope
        ThemeDefaults.current
        return Unit
      }
      26 -> {
        val p1 = p1 as Painter
        // Kinds 26 and 27 do the same thing: set flag 1 on the painter.
        p1.setFlag(1)
        return Unit
      }
      27 -> {
        val p1 = p1 as Painter
        p1.setFlag(1)
        return Unit
      }
      28 -> {
        val p1 = p1 as PNConfiguration.Builder
        // Passes the builder to the companion's a() and returns whatever that call produces.
        return PNConfiguration.Companion.a(p1)
      }
      else -> {
        val p1 = p1 as Class<*>
        // Used for every kind outside 0 to 28; the argument must be a Class.
        return LoggerManager.a(p1)
      }
    }
  }

  /**
   * Discards the context and produces a dispatcher of kind 12, which formats a Setting as a quoted
   * name followed by its value.
   */
  constructor(context: MeasureContext) : this(12)
}
