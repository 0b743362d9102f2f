// Stand-in for Compose foundation's internal LazySaveableStateHolder under its minified name; c() saves the
// state of its registry.
package K

import androidx.compose.runtime.saveable.SaveableStateRegistry

class a0(private val registry: SaveableStateRegistry) {
    fun c(): Map<String, List<Any?>> = registry.performSave()
}
