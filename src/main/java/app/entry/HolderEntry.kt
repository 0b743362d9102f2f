package app.entry

import app.holder.StateHolderCallback
import app.holder.StateHolderSource

/** A saved state holder's entry: where its state comes from, the values restored into it and who it reports to. */
class HolderEntry(
    @JvmField val source: StateHolderSource,
    @JvmField val restoredValues: Map<Any?, Any?>,
    @JvmField val callback: StateHolderCallback,
)
