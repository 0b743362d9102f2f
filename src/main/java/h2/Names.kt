// Short names of androidx.lifecycle.viewmodel's creation extras.
package h2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
