/*
 * Fee-choice state that pairs a selected transfer type with a fee held in cents.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents

/**
 * Only ddFeesAmount has no default, so every caller must pass it.
 */
data class DirectDepositBankFeesState(
    val showStandardConfirmationBottomSheet: Boolean = false,
    val selectedFeeOption: TransferType = TransferType.EarlyPay,
    val isErrorModalVisible: Boolean = false,
    val bankDetails: String? = null,
    val startDate: String? = null,
    val ddFeesAmount: Cents
)
