/*
 * Gives one object that answers many callback and provider interfaces, mostly with empty bodies or
 * fixed return values. The members that do real work are serialize, which turns a UUID or a view
 * snapshot into text depending on type; encodeToFile, which writes a GIF drawable's decoder buffer
 * to a file; and the typeface methods, which map a font weight onto an Android system family and
 * fall back to sans-serif. type is set once at construction, and within this class only serialize
 * reads it. The companion holds stateless helpers: table interpolation, gradient brushes, a
 * ViewModelProvider builder, a line path and an emoji-aware delete at the cursor.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.sync.ResponseListener
import bytes.ByteBufferUtil
import decode.DecodeCallbacks
import defaults.DefaultComponentState
import emoji.EmojiSpan
import encoding.EncodeOptions
import encoding.ResourceEncoder
import extractor.ExtractorInput
import extractor.SeekMap
import extractor.UnseekableSeekMap
import factory.DefaultViewModelFactory
import font.FontWeight
import font.GenericFontFamily
import font.TypefaceProvider
import gestures.GestureHandle
import gif.GifDrawable
import graphics.Color
import graphics.LinearGradient
import android.view.inputmethod.InputConnection
import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import logs.MessageListener
import menu.MenuCallback
import menu.MenuModel
import observe.ValueObserver
import ogg.Seeker
import org.json.JSONObject
import outcome.OutcomeListener
import pool.BitmapPool
import predicate.Predicate
import replay.ViewSnapshot
import resource.Resource
import resources.ResourceListener
import results.Outcome
import sdk.SdkCore
import session.SessionCallbacks
import state.ComponentState
import state.StateSource
import style.TypefaceStyles
import time.TimeSource
import time.Timestamp
import time.Timestamps
import tracking.TrackingStrategy
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.ExtrasKey

/**
 * Shared no-op and default implementations of several callback interfaces.
 * [type] selects what [serialize] expects as its model.
 */
public class MultiCallbacks(
    @JvmField val type: Int,
) :
    Serializer, TrackingStrategy, TypefaceProvider, TimeSource, StateSource, ResourceEncoder, ExtrasKey, DecodeCallbacks, ResponseListener, MessageListener, SessionCallbacks, OutcomeListener, ResourceListener, Seeker, MenuCallback, ValueObserver
{
    // Returns false for any submenu, including null.
    override fun onOpenSubMenu(subMenu: MenuModel?) = false

    // This listener callback and the neighbouring ones have empty bodies, so anything delivered to
    // them is dropped.
    override fun onOutcome(outcome: Outcome?) {}

    override fun onStart() {}

    override fun onWarning(message: String?) {}

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {}

    override fun onChanged(value: Any?) {}

    override fun onResource(id: String, url: String?, method: String?, callback: Map<String, Any>?) {}

    // The expression body yields Unit, which is the same as an empty block.
    override fun onObtainBounds() = Unit

    // type 2 expects a UUID and returns its standard string form. Every other type expects a
    // ViewSnapshot. A model of the wrong class throws ClassCastException from the cast rather than
    // being skipped.
    override fun serialize(model: Any) = when (type) {
        2 -> {
            val uuid = model as UUID

            uuid.toString()
        }

        else -> {
            // Any type other than 2 lands here, including the 4 that the Predicate constructor
            // sets.
            val snapshot = model as ViewSnapshot

            val jsonObject = com.google.gson.JsonObject()

            // The fixed "type":"view" entry marks the JSON as a view record.
            jsonObject.addProperty("type", "view")
            jsonObject.addProperty("viewId", snapshot.viewId)
            jsonObject.o(snapshot.documentVersion, "documentVersion")
            jsonObject.p("hasAccessibility", snapshot.hasAccessibility)

            // Calling toString on a Gson JsonObject gives compact JSON text.
            jsonObject.toString()
        }
    }

    // data must be a Resource that wraps a GifDrawable. Any other input throws from the casts
    // instead of returning false. The bytes written come from the buffer held by the frame
    // loader's decoder and are not re-encoded frames.
    override fun encodeToFile(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        // Unwrap the GIF drawable held by the resource
        val r = data as Resource<*>
        val drawable = r.get() as GifDrawable

        try {
            // asReadOnlyBuffer gives a view with its own position and limit. Writing the file
            // therefore does not move the decoder's buffer position, and the data cannot be
            // modified through this view.
            ByteBufferUtil.toFile(drawable.state.frameLoader.decoder.data.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun getDefaultInt(): Int {
        return 0
    }

    override fun onDecodeComplete(pool: BitmapPool?, bitmap: Bitmap?) {}

    override fun register(sdkCore: SdkCore, context: Context) {}

    override fun onErrorResponse(response: JSONObject?) {}

    override fun onResponse(response: JSONObject?) {}

    // Returns -1 without reading from the input.
    override fun read(input: ExtractorInput?): Long {
        return -1L
    }

    override fun startSeek(position: Long) {}

    override fun onStop() {}

    override fun onMessage(message: String?) {}

    override fun unregister(context: Context?) {}

    override fun getVersion(): String {
        return ""
    }

    override fun onReset() {}

    // Each call returns a fresh DefaultComponentState; no instance is cached.
    override fun getState(): ComponentState {
        return DefaultComponentState()
    }

    // A seek map that cannot seek and has no known duration.
    override fun createTimeSource(): SeekMap = UnseekableSeekMap(-Long.MAX_VALUE)

    // Current time read from the system clock.
    override fun now(): Timestamp = Instant.now().run {
        // Instant.nano is only the nanosecond part within the second, so the epoch seconds are
        // passed as well to give the full time.
        Timestamps.ofEpoch(nano, epochSecond)
    }

    // Returns priority 1 whatever the options are.
    override fun getPriority(options: EncodeOptions?): Int {
        return 1
    }

    // Each call creates a new GestureHandle.
    override fun createHandle(): GestureHandle = GestureHandle()

    // genericFamily is never read, so the family depends only on the weight, bucketed by hundreds.
    // For example, weight 550 gives 5 and sans-serif-medium, 650 gives 6 and plain sans-serif, and
    // 900 gives sans-serif-black. Integer division truncates toward zero, so -50 gives 0 (thin),
    // while -150 gives -1 and falls to else.
    override fun resolveTypeface(genericFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        val family = when (fontWeight.weight / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        var finalTypeface: Typeface? = null

        if (family.isNotEmpty()) {
            val candidateTypeface = createTypeface(family, fontWeight, fontStyle)

            // If the named family resolves equal to the default face with the same Android style,
            // the family is treated as not found.
            val isDefaultRecreation = candidateTypeface ==
                    Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(fontStyle, fontWeight))

            // The candidate is also rejected when it equals what a null family produces for the
            // same weight and style.
            val isFallbackDefault = candidateTypeface ==
                    createTypeface(null, fontWeight, fontStyle)

            if (!isDefaultRecreation && !isFallbackDefault) {
                finalTypeface = candidateTypeface
            }
        }

        // When the candidate is rejected, sans-serif is requested by name with the same weight and
        // style. For 4xx and 6xx–7xx weights the candidate was already sans-serif, so this repeats
        // the same request.
        return finalTypeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
    }

    // Ignores any family. Note the argument order: this method takes style before weight, while
    // createTypeface takes weight before style.
    override fun resolveFallbackTypeface(fontStyle: Int, fontWeight: FontWeight): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    fun createTypeface(family: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
        // A null or empty family with style 0 and normal weight returns Typeface.DEFAULT directly,
        // without building a style.
        if (fontStyle == 0 && fontWeight == FontWeight.Normal &&
            (family == null || family.isEmpty())
        ) return Typeface.DEFAULT
        // TypefaceStyles folds style and weight into one Android style int. A null or empty family
        // then goes through defaultFromStyle, and a named family through Typeface.create.
        val s = TypefaceStyles.toAndroidStyle(fontStyle, fontWeight)
        return if (family.isNullOrEmpty()) Typeface.defaultFromStyle(s)
        else Typeface.create(family, s)
    }

    // Ignores the predicate and fixes type to 4, so serialize takes the ViewSnapshot branch.
    constructor(predicate: Predicate) : this(4)

    companion object {
        @JvmStatic
        fun interpolate(value: Float, key: FloatArray, times: FloatArray): Float {
            val v = abs(value)
            // sign gives -1, 0 or 1 (NaN for NaN), and the lookup result is multiplied by it.
            val direction = sign(value)
            val foundIndex = key.binarySearch(v)
            if (foundIndex >= 0) {
                return direction * times[foundIndex]
            }
            // On a miss, binarySearch returns -(insertionPoint + 1). This line recovers the index
            // of the first key greater than v.
            val insertionPoint = -(foundIndex + 1)
            val lowerIndex = insertionPoint - 1
            // Past the last key, the time is scaled from the last entry. Example: key [10,20],
            // times [100,300], value 30 gives 300/20*30 = 450. This branch multiplies by value,
            // not v, so the sign comes through the multiplication.
            if (lowerIndex >= key.size - 1) {
                // Beyond the table: scale linearly by the last entry
                val lastKey = key[key.size - 1]
                val lastTime = times[key.size - 1]
                if (lastKey == 0f) {
                    return 0f
                }
                return lastTime / lastKey * value
            }
            val x1: Float
            val x2: Float
            val y1: Float
            val y2: Float
            // Below the first key, the segment starts at the origin. Example: key [10], times
            // [100], value 5 gives fraction 0.5 and result 50.
            if (lowerIndex == -1) {
                x1 = 0f
                x2 = key[0]
                y1 = 0f
                y2 = times[0]
            } else {
                x1 = key[lowerIndex]
                x2 = key[insertionPoint]
                y1 = times[lowerIndex]
                y2 = times[insertionPoint]
            }
            // A zero-width segment would divide by zero, so its fraction is forced to 0. The clamp
            // to [0,1] keeps the result between y1 and y2.
            val xFraction = if (x1 == x2) 0f else (v - x1) / (x2 - x1)
            return ((y2 - y1) * max(0f, min(1f, xFraction)) + y1) * direction
        }

        @JvmStatic
        public fun Array<Pair<*, *>>.createGradientBrush(): LinearGradient {
            // The loop reads a copy of the array.
            val stops = copyOf()
            val colorStops = ArrayList<Color>(stops.size)
            val offsets = ArrayList<Float>(stops.size)
            // Offsets are packed as the raw bits of x (high) and y (low)
            val startPoint = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            // Packs the point (0, +Infinity) as the end of the gradient, with (0,0) as the start.
            val endPoint = (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            for (i in stops.indices) {
                colorStops.add(Color((stops[i].value as Color).value))
                offsets.add((stops[i].key as Number).toFloat())
            }
            return LinearGradient(colorStops, offsets, startPoint, endPoint)
        }

        @JvmStatic
        fun viewModelProvider(
            storeOwner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory =
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelFactory
                },
        ): ViewModelProvider {
            // When the owner implements HasDefaultViewModelProviderFactory, its default extras are
            // used even if the caller supplied its own factory. Otherwise the extras are empty.
            val extras =
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            return ViewModelProvider(storeOwner.viewModelStore, factory, extras)
        }

        @JvmStatic
        fun createGradientBrushFromColors(colors: List<Color>): LinearGradient {
            val startPoint = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val endPoint = (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return LinearGradient(colors, null, startPoint, endPoint)
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val linePath = Path()
            return linePath.also {
                it.moveTo(x1, y1)
                it.lineTo(x2, y2)
            }
        }

        @JvmStatic
        fun deleteSpansAtCursor(inputConnection: InputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, isBackwardDelete: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            var selection = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // A selection of -1 or one with different ends returns false.
            if (selection != -1 && selectionEnd != -1 && selection == selectionEnd) {
                var cmin: Int
                var cmax: Int
                // With isBackwardDelete, both lengths count code points, so a surrogate pair
                // counts once. Otherwise they count chars.
                if (isBackwardDelete) {
                    // Count whole code points backwards; an unpaired surrogate gives -1
                    var remaining = max(beforeLength, 0)
                    var length = editable.length
                    var waitingForSurrogate = false
                    cmin = -1
                    if (selection >= 0 && length >= selection && remaining >= 0) {
                        // Example: in "a" followed by an emoji pair, with the cursor at 3 and
                        // beforeLength 1, index 2 is a low surrogate, so the loop waits. Index 1
                        // is a high surrogate, which completes the pair, so cmin becomes 1.
                        while (true) {
                            if (remaining == 0) {
                                cmin = selection
                                break
                            }
                            // Reaching the start of the text succeeds at 0, unless the walk
                            // stopped halfway through a pair.
                            if (--selection < 0) {
                                if (!waitingForSurrogate) {
                                    cmin = 0
                                }
                                break
                            }

                            val c = editable[selection]
                            if (waitingForSurrogate) {
                                if (!Character.isHighSurrogate(c)) break
                                --remaining
                                waitingForSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                --remaining
                            } else if (Character.isHighSurrogate(c)) {
                                // Walking backwards, a high surrogate should come after its low
                                // half. Meeting it first means it is unpaired, so cmin stays -1.
                                break
                            } else {
                                waitingForSurrogate = true
                            }
                        }
                    }

                    // Count whole code points forwards; an unpaired surrogate gives -1
                    remaining = max(afterLength, 0)
                    length = editable.length
                    waitingForSurrogate = false
                    cmax = -1
                    if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                        while (true) {
                            if (remaining == 0) {
                                cmax = selectionEnd
                                break
                            }
                            // Reaching the end of the text succeeds unless a high surrogate was
                            // left without its low half.
                            if (selectionEnd >= length) {
                                if (!waitingForSurrogate) {
                                    cmax = length
                                }
                                break
                            }

                            val c = editable[selectionEnd]
                            if (waitingForSurrogate) {
                                if (!Character.isLowSurrogate(c)) break
                                --remaining
                                ++selectionEnd
                                waitingForSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                --remaining
                                ++selectionEnd
                            } else if (Character.isLowSurrogate(c)) {
                                break
                            } else {
                                // Steps over a high surrogate and then requires a low surrogate
                                // next.
                                ++selectionEnd
                                waitingForSurrogate = true
                            }
                        }
                    }

                    // An unpaired surrogate in either direction aborts the whole delete.
                    if (cmin == -1 || cmax == -1) {
                        return false
                    }
                } else {
                    // Char-count mode only clamps to the text bounds. For example, cursor 2 with
                    // beforeLength 5 gives cmin 0.
                    cmin = max(selection - beforeLength, 0)
                    cmax = min(selectionEnd + afterLength, editable.length)
                }

                // Each span found may push the range out to its own start and end. For example,
                // range [3,4] with a span at [2,5] deletes [2,5].
                val spans = editable.getSpans(cmin, cmax, EmojiSpan::class.java)
                return if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start = editable.getSpanStart(span)
                        val end = editable.getSpanEnd(span)
                        cmin = min(start, cmin)
                        cmax = max(end, cmax)
                    }
                    // The range is clamped to the text bounds again before deleting.
                    val newStart = max(cmin, 0)
                    val newEnd = min(cmax, editable.length)
                    // The delete is wrapped in a batch edit so that the input connection receives
                    // one combined change.
                    inputConnection.beginBatchEdit()
                    editable.delete(newStart, newEnd)
                    inputConnection.endBatchEdit()
                    true
                } else {
                    false
                }
            } else {
                return false
            }
        }
    }
}
