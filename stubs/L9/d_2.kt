// Stand-in for a Guava-style Function.
package L9

interface d_2 { fun apply(o: Any?): Any? }
