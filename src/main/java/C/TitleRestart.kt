package C

/** TitleWithSubtitle's restart lambda (util2/SectionCard.kt); [kind] 4 is the only one it is built with. */
class J0_2(val title: String?, val subtitle: String, val modifier: l0.j?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.util2.TitleWithSubtitle(title, subtitle, modifier, composer as X.n, X.t.H(changed or 1))
        return Unit
    }
}
