// Short names of androidx.compose.foundation.gestures' bring-into-view specs: the default one (b_2.c, the
// interface's own defaults). The TV pivot one (e_2.b) is a stand-in in stubs/C.
@file:OptIn(ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec

object b_2 {
    @JvmField val c: BringIntoViewSpec = object : BringIntoViewSpec {}
}
