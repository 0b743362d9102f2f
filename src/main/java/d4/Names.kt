package d4

import androidx.compose.material3.Typography

// The typography tokens, from material3's default Typography (the TV library that had them isn't served).
object h_2 {
    private val tokens = Typography()
    val a = tokens.bodyLarge
    val b = tokens.bodyMedium
    val c = tokens.bodySmall
    val d = tokens.displayLarge
    val e = tokens.displayMedium
    val f = tokens.displaySmall
    val g = tokens.headlineLarge
    val h = tokens.headlineMedium
    val i = tokens.headlineSmall
    val j = tokens.labelLarge
    val k = tokens.labelMedium
    val l = tokens.labelSmall
    val m = tokens.titleLarge
    val n = tokens.titleMedium
    val o = tokens.titleSmall
}
