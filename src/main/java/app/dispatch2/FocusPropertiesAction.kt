package app.dispatch2

import q0.FocusProperties
import q0.FocusRequester
import q0.*

class FocusPropertiesAction(private val target: FocusRequester, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val fp = p1 as FocusProperties
        when (kind) {
            0 -> {
                fp.b(target)
            }
            // Kinds 1 and 3 are identical. They send b, c and d to FocusRequester.c and only h to
            // target.
            1 -> {
                val exit = FocusRequester.c
                fp.b(exit)
                fp.c(exit)
                fp.d(exit)
                fp.h(target)
            }
            // Kinds 2 and 4 are identical. They send only d to target and the rest to
            // FocusRequester.c.
            2 -> {
                val exit = FocusRequester.c
                fp.b(exit)
                fp.c(exit)
                fp.d(target)
                fp.h(exit)
            }
            3 -> {
                val exit = FocusRequester.c
                fp.b(exit)
                fp.c(exit)
                fp.d(exit)
                fp.h(target)
            }
            4 -> {
                val exit = FocusRequester.c
                fp.b(exit)
                fp.c(exit)
                fp.d(target)
                fp.h(exit)
            }
            5 -> {
                fp.h(target)
            }
            else -> {
                // c is left unset here, unlike kinds 1–4.
                fp.h(target)
                val exit = FocusRequester.c
                fp.d(exit)
                fp.b(exit)
            }
        }
        return Unit
    }
}
