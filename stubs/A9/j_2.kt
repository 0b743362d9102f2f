// Stand-in for a Guava-style Function.
package A9

interface j_2 { fun apply(o: Any?): Any? }
