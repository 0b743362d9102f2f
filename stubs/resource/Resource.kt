// Stand-in for Glide's Resource.
package resource

class Resource<T>(private val value: T) { fun get(): T = value }
