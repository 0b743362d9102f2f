// Stand-in for emoji2's EmojiSpan: a span covering one emoji.
package emoji

open class EmojiSpan
