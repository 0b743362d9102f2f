package f1

// A TextAlign by its value (3 is Center), as the lowered code builds it.
class k_2(@JvmField val a: Int)
