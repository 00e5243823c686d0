/*
 * Groups the inputs for transfer-out details into one immutable value: eligibility and feature
 * flags, the restore state, the user's finance model, display toggles, card lock data and retry
 * text.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.data.home.model.UserFinanceModel

/**
 * Only the last three fields have defaults, false or null, so every other value must be passed,
 * including restoreState and cardLockInfo even when null.
 */
data class TransferOutDetailsHelper(
   val isEligibleToUpgradeToLightningSpeed: Boolean,
   val isNewTransferFlowEnabled: Boolean,
   val isConsideredForBankedEwa: Boolean,
   val restoreState: RestoreState?,
   val financeModel: UserFinanceModel,
   val showInfoSheet: Boolean,
   val showAlertInfo: Boolean,
   val lightningSpeedRetryMessage: String,
   val shouldShowRepaymentDetails: Boolean,
   val cardLockInfo: CardLockInfo?,
   val showTip: Boolean,
   val showRepaymentTransferSection: Boolean = false,
   val transferSectionTitle: String? = null,
   val transferSubtitle: String? = null,
)
