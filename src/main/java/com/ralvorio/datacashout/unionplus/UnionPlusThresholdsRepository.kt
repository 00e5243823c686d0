package com.ralvorio.datacashout.unionplus

import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class UnionPlusThresholdsRepository(
    private val unionPlusConfigVars: UnionPlusConfigVars,
    private val serializer: JsonSerializer,
) {
    /**
     * The Union Plus bands from the config JSON; a value that doesn't parse gives no bands.
     */
    fun getUnionPlusThresholds(): List<UnionPlusTipThreshold> =
        try {
            serializer.deserialize<List<UnionPlusTipThreshold>>(
                unionPlusConfigVars.thresholds,
                object : TypeToken<List<UnionPlusTipThreshold>>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: emptyList()
}
