/*
 * Holds an optional no-argument callback, null when there is none.
 */
package app.ui.action

class ActionHolder(@JvmField val onAction: (() -> Unit)?)
