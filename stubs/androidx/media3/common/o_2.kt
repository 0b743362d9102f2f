// Stand-in for media3's Format (minified name o_2): the sample mime type (n) and codecs string.
package androidx.media3.common

class o_2(@JvmField val n: String?, @JvmField val codecs: String? = null)
