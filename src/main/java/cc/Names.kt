package cc

// Short names of the Kotlin function types.
typealias k = Function1<Any?, Any?>
typealias o<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias a_2 = Function0<Any?>
typealias n = Function2<Any?, Any?, Any?>
