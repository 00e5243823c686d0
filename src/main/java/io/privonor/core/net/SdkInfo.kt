package io.privonor.core.net

import org.json.JSONObject

/**
 * SDK information included in every event.
 */
class SdkInfo : JsonSupplier {
    /**
     * Fixed name and version, independent of the release set in EventPayload.
     */
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("name", "privonor.java.android")
            .put("version", "1.0.0")
    }
}
