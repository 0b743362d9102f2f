package app.util

import com.google.gson.JsonObject

/** Gson's addProperty under the names MultiCallbacks calls (note o's value-first order). */
fun JsonObject.o(value: Number?, key: String) = addProperty(key, value)

fun JsonObject.p(key: String, value: Boolean?) = addProperty(key, value)

/** Pair's halves under the names of a key-value entry. */
val Pair<*, *>.key get() = first
val Pair<*, *>.value get() = second
