package F5

/** A composable of the app without parameters; MultiLambda2 kind 9 composes it again. The tree holds no body for it. */
object f0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(composer: X.n, changed: Int) {}
}
