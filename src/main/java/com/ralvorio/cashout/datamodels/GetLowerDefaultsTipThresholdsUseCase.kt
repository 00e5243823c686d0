/*
 * Builds a list of tip thresholds from config, but only for one display case. It first tries to
 * parse the JSON in tipLabel. If that fails, it parses tipText instead, and if that also fails the
 * result is an empty list.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class GetLowerDefaultsTipThresholdsUseCase(
    private val serializer: JsonSerializer,
    private val configVars: LowerTipDefaultsConfigVars
) {
    fun getLowerDefaultTipThresholds(
        showFive: Boolean,
        showTen: Boolean,
        showSetAmount: Boolean
    ): List<TipThreshold> {

        // Goes on only when five and ten are both hidden, set amount is shown and the config is
        // enabled. For example, showTen=true returns empty whatever the config holds.
        if (showFive || showTen || !showSetAmount || !configVars.isEnabled)
            return emptyList()

        val tipLabel = configVars.tipLabel
        // An exception while parsing becomes null, so bad JSON leads to the fallback rather than a
        // crash.
        val thresholds = try {
            serializer.deserialize<List<JsonTipThreshold>>(tipLabel, object :
                TypeToken<List<JsonTipThreshold>>() {}.type)
        } catch (e: Exception) {
            null
        }
        // A result that is not null, even an empty list, is returned without trying tipText.
        if (thresholds != null) {
            return thresholds.map { toTipThreshold(it) }
        }
        // Fall back to the secondary thresholds when the primary ones can't be read
        val tipText = configVars.tipText
        return try {

            serializer.deserialize<List<JsonTipThreshold>>(
                tipText,
                object : TypeToken<List<JsonTipThreshold>>() {}.type
            )
        } catch (e: Exception) {
            null
        }?.map { toTipThreshold(it) } ?: emptyList()
    }
}
