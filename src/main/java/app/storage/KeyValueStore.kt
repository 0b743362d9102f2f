package app.storage

/** A named on-device key-value store. */
class KeyValueStore(val name: String)
