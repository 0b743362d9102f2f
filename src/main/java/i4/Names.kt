// A grid item's line span as the packed value J.b_2 takes.
package i4

object u {
    @JvmStatic fun b(lineSpan: Int): Long = lineSpan.toLong()
}

