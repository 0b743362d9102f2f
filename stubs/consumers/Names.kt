// A Kotlin single-argument function under the cast SDK's name.
package consumers

typealias Consumer2 = (Any?) -> Any?
