/*
 * Groups fifteen Compose TextStyle values into display, headline, title, body and label sizes,
 * filled by default from fields of h_2 and printed by a hand-written toString.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import d4.h_2

/**
 * The primary constructor is internal, so only code in this module can build an instance, and
 * equals and hashCode compare all fifteen styles.
 */
data class Typography internal constructor(
    // Display
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    // Headline
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    // Title
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    // Body
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    // Label
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
) {
    /**
     * Body slots take h_2.a to c, display d to f, headline g to i, label j to l and title m to o,
     * so the letter order does not follow the declaration order.
     */
    internal constructor() : this(
        // Display
        displayLarge = h_2.d,
        displayMedium = h_2.e,
        displaySmall = h_2.f,
        // Headline
        headlineLarge = h_2.g,
        headlineMedium = h_2.h,
        headlineSmall = h_2.i,
        // Title
        titleLarge = h_2.m,
        titleMedium = h_2.n,
        titleSmall = h_2.o,
        // Body
        bodyLarge = h_2.a,
        bodyMedium = h_2.b,
        bodySmall = h_2.c,
        // Label
        labelLarge = h_2.j,
        labelMedium = h_2.k,
        labelSmall = h_2.l,
    )

    /**
     * Overrides the generated data class toString and lists all fifteen styles in declaration
     * order.
     */
    override fun toString(): String {
        return "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
    }
}
