package Ob

// Short names of Kotlin stdlib classes.
typealias i_2 = Lazy<*>
typealias l_2<A, B> = Pair<A, B>
