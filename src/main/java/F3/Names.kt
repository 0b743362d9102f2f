// Short names of androidx.navigation: the string argument type (L.i).
package F3

import androidx.navigation.NavType

object L {
    @JvmField val i: NavType<String?> = NavType.StringType
}

