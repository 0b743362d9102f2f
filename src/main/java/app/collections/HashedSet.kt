package app.collections

/**
 * A hash set as ActionDispatcher reads it: its slots' [elements] and their [metadata], one byte per slot packed
 * eight to a word, below 0x80 for a used slot.
 */
class HashedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
