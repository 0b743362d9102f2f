/*
 * Holds an optional battery level and low-power flag as device information.
 */
package battery

import info.DeviceInfo

data class BatteryInfo(@JvmField val batteryLevel: Float?, @JvmField val lowPowerMode: Boolean?) : DeviceInfo
