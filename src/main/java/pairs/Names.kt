package pairs

typealias KeyValue<A, B> = Pair<A, B>
