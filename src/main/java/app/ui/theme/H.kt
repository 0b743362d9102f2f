package app.ui.theme

import android.view.View

/** The overlay's AndroidView update (kind 2): its view shows only while the overlay is visible. */
fun H(visible: Boolean, kind: Int): (View) -> Unit = { view -> view.visibility = if (visible) View.VISIBLE else View.INVISIBLE }
