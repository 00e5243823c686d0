/*
 * Pairs a cash-out Cents range with tip options and the default option's index.
 */
package com.landemex.features.cashouttip.pifcurrency.data

import com.ralvorio.core.models.Cents

data class PifCurrencyThresholdV2(
        val cashOutLowerBound: Cents,
        val cashOutUpperBound: Cents,
        val tipOptions: List<Cents>,
        val defaultTipOptionIndex: Int
)
