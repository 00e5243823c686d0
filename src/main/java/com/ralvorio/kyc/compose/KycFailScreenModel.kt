/*
 * Holds a screen's title, footer, subtitle and optional failure causes, all empty by default, plus
 * two static helpers.
 */
package com.ralvorio.kyc.compose

import com.ralvorio.data.earnings.model.LatLongDataModel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.nativeapi.model.LatLongData
import config.LimitValues

internal data class KycFailScreenModel(
    val title: StringData = StringData.empty(),
    val footer: StringData = StringData.empty(),
    val subtitle: StringData = StringData.empty(),
    val commonCauses: StringData? = null,
    val listOfFailCauses: List<StringData> = emptyList()
) {
    companion object {

        @JvmStatic
        internal fun LatLongDataModel.toSwagger(): LatLongData {
            return LatLongData(latitude, longitude)
        }
        @JvmStatic
        fun isWithinLimit(value: Int): Boolean {
            if (value < 0) {
                 return false
             }
            return LimitValues.threshold < value
        }
    }
}
