package com.theoplayer.android.ui

import androidx.compose.runtime.Composer
import app.util2.LoadingIndicator
import app.util2.StatsUnavailable

/** The app's restart blocks merged under this name by the minifier: 14 StatsUnavailable, 15 LoadingIndicator. */
fun l_2(changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (kind == 14) StatsUnavailable(composer, X.t.H(changed or 1)) else LoadingIndicator(composer, X.t.H(changed or 1))
}
