/*
 * Holds the inputs of an activation request, including cashout, tip and fee amounts in cents,
 * chain settings and an optional transfer-speed preference.
 */
package com.landemex.models.datamodel

import com.ralvorio.network.nativeapi.model.ActivationRequest

/**
 * Defaults are zero or false, except pifCurrencyHeadsCount, which is -1, and the two nullable
 * fields, which are null.
 */
data class ActivationRequestData(
        val cashoutAmountInCents: Int = 0,
        val chainId: Int = 0,
        val continueChain: Boolean = false,
        val isPendingCashout: Boolean = false,
        val numChainsToCreate: Int = 0,
        val tipAmountInCents: Int = 0,
        val pifCurrencyHeadsCount: Int = -1,
        val feeCents: Int? = null,
        val userTransferSpeedPreference: ActivationRequest.UserTransferSpeedPreference? = null,
        val isOneClickCashout: Boolean = false
)
