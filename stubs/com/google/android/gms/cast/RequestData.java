// Stand-in for the Cast SDK's request data (play-services-cast, not on Maven Central): the custom
// data that a phone's request carries.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class RequestData {
    private final JSONObject customData;

    public RequestData(JSONObject customData) { this.customData = customData; }

    public JSONObject getCustomData() { return customData; }
}
