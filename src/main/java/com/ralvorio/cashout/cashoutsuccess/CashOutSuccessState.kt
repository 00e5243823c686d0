/*
 * Display values for the success screen, with amounts already held as strings.
 */
package com.ralvorio.cashout.cashoutsuccess

import com.ralvorio.ui.util.style.IStyleableText

/**
 * All thirteen fields are required and none have defaults; repaymentDateTitle is the only nullable
 * one. The class is not Parcelable.
 */
data class CashOutSuccessState(
    val header: String,
    val subheader: IStyleableText,
    val tipTYMessage: String,
    val shouldShowTipGratitudeMessage: Boolean,
    val repaymentDateTitle: String?,
    val repaymentHeadline: String,
    val cashOutLabelText: String,
    val cashoutAmount: String,
    val tipAmount: String,
    val totalAmount: String,
    val lsFeeUiState: LsFeeUiState,
    val isCashOutLinkEnabled: Boolean,
    val isPayrollUser: Boolean
)
