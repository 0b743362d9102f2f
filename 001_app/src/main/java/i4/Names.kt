package i4

typealias r = r_2
