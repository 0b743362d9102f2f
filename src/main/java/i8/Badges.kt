/*
 * Draws the small overlay badges of a home card: a rounded text chip for labels and times, and a
 * round live dot. The start badge decides each time it is drawn, showing LIVE once the start has
 * passed and otherwise the start as hour and minute in the device's default time zone. Only the
 * live dot applies the scale it is given.
 */
package i8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date

// The home card's badges (util2/SectionCard.kt).

/** A small text chip. */
fun chip(text: String, color: Color, modifier: Modifier, composer: X.n_2) = X.compose(composer) {
    // Outer padding sits outside the rounded coloured background and inner padding inside it, so
    // the chip gets a margin and its text an inset.
    Text(text, modifier.padding(4.dp).background(color, RoundedCornerShape(3.dp)).padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color.White, fontSize = 10.sp)
}

/**
 * The red shared by the LIVE chip and the live dot.
 */
private val live = Color(0xFFE53935)
private val dark = Color.Black.copy(alpha = 0.7f)

@Suppress("UNUSED_PARAMETER")
object i_2 {
    /** LIVE once [startMs] has passed, else the start time. */
    @JvmStatic fun j(startMs: Long, scale: Float, modifier: Modifier, composer: X.n_2, changed: Int) =
        if (startMs <= System.currentTimeMillis()) chip("LIVE", live, modifier, composer)
        else chip(SimpleDateFormat("HH:mm").format(Date(startMs)), dark, modifier, composer)

    @JvmStatic fun d(scale: Float, modifier: Modifier, composer: X.n_2, changed: Int) = chip("Featured", dark, modifier, composer)
    @JvmStatic fun e(scale: Float, modifier: Modifier, composer: X.n_2, changed: Int) = chip("Replay · Delayed", dark, modifier, composer)
    @JvmStatic fun h(scale: Float, modifier: Modifier, composer: X.n_2, changed: Int) = chip("Delayed", dark, modifier, composer)
    @JvmStatic fun g(label: String, scale: Float, modifier: Modifier, composer: X.n_2, changed: Int) = chip(label, dark, modifier, composer)

    /** The live dot, larger on the highlighted card. */
    @JvmStatic fun i(scale: Float, highlighted: Boolean, modifier: Modifier, composer: X.n_2, changed: Int) = X.compose(composer) {
        // The dot is 10 dp on a highlighted card and 8 otherwise, times scale: at scale 1.5 an
        // ordinary dot is 12 dp.
        Box(modifier.padding(6.dp).size(((if (highlighted) 10 else 8) * scale).dp).background(live, CircleShape))
    }
}
