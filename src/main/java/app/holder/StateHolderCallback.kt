package app.holder

/** What a saved state holder's entry reports to. */
interface StateHolderCallback
