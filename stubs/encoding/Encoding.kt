// Stand-in for Glide's ResourceEncoder and Options.
package encoding

class EncodeOptions

interface ResourceEncoder {
    fun encodeToFile(data: Any?, file: java.io.File?, options: EncodeOptions?): Boolean
    fun getPriority(options: EncodeOptions?): Int
}
