package B5

/** A value made from an Int ([a]); SingleLambda1 kind 20 makes it with 1. */
class s_2(@JvmField val a: Int)
