package app.ids

/** Parses hex ids into unsigned numbers (0 when not one). The parsing function is the bound reference coroutines.n0_2 case 18. */
class HexIdParser
