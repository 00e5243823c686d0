/*
 * Parcelable state for the receipt sheet: the cash-out and tip amounts, the texts it shows, the
 * flow data, and flags picking which variant to show.
 */
package com.ralvorio.cashout.receipt

import android.os.Parcelable

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOutReceiptDto(
    val title : String,
    val cashOut: Cents,
    val tip: Cents,
    val pifHeadCount: Int? = -1,
    val dueLabelText: String,
    val totalAmountText: String,
    val ctaText: String,
    val cashOutLabelText: String,
    val isLsFeeConfirmationSheet: Boolean = false,
    val cashoutFlow: CashOutFlowData,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
    val isE28Experience: Boolean,
    val isTiplessFlow: Boolean = false,
    val isPayrollUser: Boolean,
) : Parcelable
