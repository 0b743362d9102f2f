package app.holder

/** Where a saved state holder's entries take their state from. */
interface StateHolderSource
