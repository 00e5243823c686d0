/*
 * Carries the state for transfer-out progress: status and speed flags, activity, cash-out and
 * repayment info, optional action-needed info, bank name, cancel reason and display toggles.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDScreen
import com.ralvorio.ui.util.style.IStyleableText

/**
 * activityInfo, cashOutInfo, repaymentInfo, actionNeededInfo, showingRepaymentInfo and
 * shouldShowBashUpdateSettingsCta have no defaults and must be passed; actionNeededInfo may be
 * null. All other fields default to false or null.
 */
data class TransferOutProgressDetails(
    val isEnabled: Boolean = false,
    val isLightningSpeed: Boolean = false,
    val screenStatus: TDScreen.Status? = null,
    val activityInfo: ActivityInfo,
    val cashOutInfo: CashOutInfo,
    val repaymentInfo: RepaymentInfo,
    val actionNeededInfo: ActionNeededInfo?,
    val bankName: String? = null,
    val cancelReason: IStyleableText? = null,
    val showInfoSheet: Boolean = false,
    val showAlertInfo: Boolean = false,
    val showingRepaymentInfo: Boolean,
    val shouldShowBashUpdateSettingsCta: Boolean,
    val transferSectionTitle: String? = null,
    val transferSubtitle: String? = null,
)
