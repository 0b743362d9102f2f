// Stand-in for kotlin-reflect's internal error, under the minified name called.
package Ad

class E_2(message: String) : Error(message)
