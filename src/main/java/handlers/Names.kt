/*
 * An event handler's shape: the event's source plus two strings.
 */
package handlers

typealias EventHandler = (events.EventSource, String, String) -> Unit
