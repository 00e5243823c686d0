/*
 * Exposes whether the feature is on, plus optional tip rate thresholds.
 */
package com.ralvorio.datacashout.oneclickcashoutv3

import com.ralvorio.kmp.cashout.data.OccV3TipRateThreshold

interface OccV3ForHdmRepository {
    val isEnabled: Boolean
    val tipRateThresholds: List<OccV3TipRateThreshold>?
}
