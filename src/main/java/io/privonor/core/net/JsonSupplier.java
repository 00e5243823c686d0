/*
 * A contract for objects that render themselves as a JSONObject and may throw JSONException.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSupplier {
    JSONObject toJson() throws JSONException;

}
