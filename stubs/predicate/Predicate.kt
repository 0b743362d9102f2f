// Stand-in for a Datadog session replay predicate.
package predicate

fun interface Predicate { fun test(value: Any?): Boolean }
