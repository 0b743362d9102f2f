/*
 * Receives the outcome of a request: one method for a successful JSON response and one for an
 * error response, and either may be given null.
 */
package app.sync

import org.json.JSONObject

interface ResponseListener {
    fun onResponse(response: JSONObject?)
    fun onErrorResponse(response: JSONObject?)
}
