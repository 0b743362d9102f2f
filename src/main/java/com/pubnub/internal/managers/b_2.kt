package com.pubnub.internal.managers

import android.util.Log
import androidx.compose.ui.focus.FocusState

/** A lambda of the app's own merged under this name by the minifier (kind 24: the overlay's focus log). */
fun b_2(kind: Int): (FocusState) -> Unit = { state -> Log.d("EaseLive", "overlay focus $state") }
