package cc

// Short names of the Kotlin function types.
typealias a_2 = Function0<Any?>
typealias k = Function1<Any?, Any?>
typealias n = Function2<Any?, Any?, Any?>
