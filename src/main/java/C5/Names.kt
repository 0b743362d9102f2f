package C5

/** A composable of the app without parameters; MultiLambda2 kind 5 composes it again. The tree holds no body for it. */
object y_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun i(composer: X.n, changed: Int) {}
}
