// Stand-in for a Consumer interface.
package J8

interface a_2 { fun accept(o: Any?) }
