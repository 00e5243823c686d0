/*
 * Parcelable snapshot of a cash-out flow; only guid is required, and the other fields start as
 * null or false.
 */
package com.landemex.features.cashouttip.flow

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOutFlowState(
    val cashOutAmount: Cents? = null,
    val tipAmount: Cents? = null,
    val pifHeadCount: Int? = null,
    val showPifCurrency: Boolean = false,
    val whyTipDestination: CashOutFlowViewModel.WhyTipDestination? = null,
    val guid: String
) : Parcelable
