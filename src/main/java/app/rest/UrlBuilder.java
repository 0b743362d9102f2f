/*
 * Appends map entries as query parameters to a URL string, skipping null values.
 */
package app.rest;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Appends parameters to a URL's query, encoded unless told otherwise; null values are left out. */
public final class UrlBuilder {
    private UrlBuilder() {}

    public static String build(String base, HashMap params, boolean encode) {
        StringBuilder url = new StringBuilder(base);
        char separator = base.contains("?") ? '&' : '?';
        // HashMap order is unspecified, so parameter order may vary.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            String key = String.valueOf(entry.getKey());
            String value = String.valueOf(entry.getValue());
            url.append(separator).append(encode ? Uri.encode(key) : key).append('=').append(encode ? Uri.encode(value) : value);
            separator = '&';
        }
        return url.toString();
    }
}
