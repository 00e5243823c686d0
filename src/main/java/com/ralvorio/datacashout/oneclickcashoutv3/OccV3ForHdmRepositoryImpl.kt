/*
 * Reads the feature flag and a JSON message from config vars each time a property is accessed. The
 * message is parsed into tip rate thresholds, and null stands for any parse failure.
 */
package com.ralvorio.datacashout.oneclickcashoutv3

import com.ralvorio.configvars.cashout.OccForHdmConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.kmp.cashout.data.OccV3TipRateThreshold
import com.google.gson.reflect.TypeToken

class OccV3ForHdmRepositoryImpl(
    private val occForHdmConfigVars: OccForHdmConfigVars,
    private val serializer: JsonSerializer
) : OccV3ForHdmRepository {

    override val isEnabled: Boolean
        get() = occForHdmConfigVars.isEnabled

    override val tipRateThresholds: List<OccV3TipRateThreshold>?
        get() = occForHdmConfigVars.message.deserializeOrNull()

    // Returns null when the JSON cannot be parsed.
    private inline fun <reified T : Any> String.deserializeOrNull(): T? {
        return try {
            // The anonymous TypeToken subclass keeps the reified generic type, so the serializer
            // gets the full parameterized list type.
            serializer.deserialize(this, object : TypeToken<T>() {}.type) as T?
        } catch (e: Exception) {
            null
        }
    }

}
