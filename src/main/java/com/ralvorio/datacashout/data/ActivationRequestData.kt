/*
 * Packs an activation request's cent amounts, chain settings and cashout options into a Parcelable
 * whose parcel code @Parcelize generates. pifCurrencyHeadsCount defaults to -1, while the fee,
 * service fee and speed preference default to null.
 */
package com.ralvorio.datacashout.data

import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.ActivationRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivationRequestData(
    val cashoutAmountInCents: Int = 0,
    val chainId: Int = 0,
    val continueChain: Boolean = false,
    val numChainsToCreate: Int = 0,
    val tipAmountInCents: Int = 0,
    val pifCurrencyHeadsCount: Int = -1,
    val feeCents: Int? = null,
    val userTransferSpeedPreference: ActivationRequest.UserTransferSpeedPreference? = null,
    val isOneClickCashout: Boolean = false,
    val cashoutServiceFee: Int? = null
) : Parcelable
