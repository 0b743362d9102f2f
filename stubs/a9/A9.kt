// Stand-in for a callback interface (a_2), its element filter (b_2) and a text parser (i_2).
package a9

fun interface b_2 { fun accept(o: Any?) }

interface a_2 { fun a(o: Any?, cls: b_2) }

object i_2 { @JvmStatic fun a(text: String): Any? = text.trim() }
