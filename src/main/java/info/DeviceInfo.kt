package info

/** A reading about the device (battery, power mode ...). */
interface DeviceInfo
