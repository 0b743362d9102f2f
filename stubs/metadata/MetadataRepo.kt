// Stand-in for emoji2's MetadataRepo: the emoji typeface and its metadata.
package metadata

class MetadataRepo(@JvmField val typeface: android.graphics.Typeface, @JvmField val metadata: Any)
