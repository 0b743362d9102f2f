package app.foundation

/** A modifier node that reads composition locals. */
typealias LocalReaderNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
