// Stand-in for kotlin-reflect's descriptor checks, under the minified names called.
package Wc

/** e: the property is the underlying property of an inline class. */
object f_2 {
    fun e(descriptor: lc.Descriptor) = descriptor.underlyingOfInlineClass
}

/** l: a companion object; m: a class of the given kind. */
object d {
    fun l(declaration: lc.Declaration?) = declaration?.isCompanion == true

    fun m(declaration: lc.Declaration?, kind: rc.f_2) = declaration?.kind == kind
}
