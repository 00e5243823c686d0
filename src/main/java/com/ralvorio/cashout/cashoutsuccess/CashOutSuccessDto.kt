/*
 * Bundles the inputs for the cash-out success step into one Parcelable value, so they can travel
 * together through a Bundle or Intent.
 */
package com.ralvorio.cashout.cashoutsuccess

import android.os.Parcelable

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.datacashout.data.CashOutResponseData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so CashOutFlowData and CashOutResponseData must be
 * parcelable too; only ctaButtonOverride and isTiplessFlow have defaults.
 */
@Parcelize
data class CashOutSuccessDto(
    val pifHeadCount: Int,
    val defaultTipCents: Int,
    val isOneClickCashOut: Boolean,
    val cashOutFlowData: CashOutFlowData,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
    val ctaButtonOverride: String = "",
    val cashOutResponseData: CashOutResponseData,
    val isTiplessFlow: Boolean = false,
    val hasActiveDirectDeposit: Boolean,
    val isPayrollUser: Boolean
) : Parcelable
