package com.ralvorio.cashout.confirmation

import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import kotlinx.parcelize.Parcelize

/** What the confirmation screen is opened with, read from its arguments under DTO_KEY. */
@Parcelize
data class CashOutConfirmationDto(
    val isOneClickCashOut: Boolean,
    val defaultTipCents: Int,
    val pifHeadCount: Int,
    val cashOutFlowData: CashOutFlowData,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
) : Parcelable
