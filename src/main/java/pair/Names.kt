package pair

typealias KeyValue = Pair<*, *>
