// Stand-in for the Datadog trace SDK's glob compiler, under the minified name called.
package app.sync

import java.util.regex.Pattern

object A {
    /** A glob as a Pattern: '*' matches any run of characters, '?' any one; everything else is literal. */
    @JvmStatic
    fun t(glob: String): Pattern {
        val regex = StringBuilder()
        for (char in glob) {
            when (char) {
                '*' -> regex.append(".*")
                '?' -> regex.append('.')
                else -> regex.append(Pattern.quote(char.toString()))
            }
        }
        return Pattern.compile(regex.toString())
    }
}
