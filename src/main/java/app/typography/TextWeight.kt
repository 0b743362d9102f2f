/*
 * Names the semi-bold font weight used for emphasized text.
 */
package app.typography

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    val EMPHASIZED = FontWeight.SemiBold
}
