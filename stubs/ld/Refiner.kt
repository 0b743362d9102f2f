// Stand-in for minified library internals under their minified names: a type refiner (f_2) and a type check (e_2.a).
package ld

interface f_2

interface e_2 {
    fun a(type: nd.d): Any?
}
