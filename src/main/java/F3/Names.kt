// Short names of androidx.navigation: the string argument type (L.i) and a navigator (N_2).
package F3

import androidx.navigation.NavType

object L {
    @JvmField val i: NavType<String?> = NavType.StringType
}

typealias N_2 = androidx.navigation.Navigator<*>
