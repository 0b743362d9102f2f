package app.ui.screens

/** The plan panel (PlanScreenContent kind 0) over the screen; ActionScreenContent composes it again. */
fun ActionPanel(onSelect: () -> Any?, onRetry: () -> Any?, modifier: l0.j_2, composer: X.n_2, changed: Int) =
    panel(PlanScreenContent(onSelect, onRetry, 0), ActionScreenContent(onSelect, onRetry, modifier, changed, 0), composer)

/** Draws [content] in a restart group that [restart] composes again. */
internal fun panel(content: Function2<Any?, Any?, Any?>, restart: Function2<Any?, Any?, Any?>, composer: X.n_2) {
    val c = X.s_2.of(composer)
    c.f0(0x2d1c0a73)
    content.invoke(c, 0)
    c.u()?.d = restart
}
