package provider

/** Makes its instance once, on the first [get]. */
class InstanceProvider(factory: () -> Any) {
    private val instance by lazy(factory)
    fun get(): Any = instance
}
