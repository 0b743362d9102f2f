package app.attributes

import app.fetch.FetchCallback
import org.json.JSONObject

/** Gathers attributes from [pending] providers; the last provider to complete hands them all on. */
class AttributeCollector(private var pending: Int) {
    val attributes = JSONObject()

    /** A provider is done: when it was the last one, [collection] gets the gathered attributes. */
    fun completeProvider(collection: FetchCallback) {
        pending--
        if (pending == 0) collection.onSuccess(attributes)
    }
}
