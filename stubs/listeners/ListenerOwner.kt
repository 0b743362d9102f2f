// Stand-in for a Firebase-style config holder whose value is pushed to its listener managers.
package listeners

class ListenerOwner(@JvmField var value: Any?)
