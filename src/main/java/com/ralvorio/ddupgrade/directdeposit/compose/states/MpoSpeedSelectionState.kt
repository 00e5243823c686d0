/*
 * State for picking a transfer speed: issuing bank, optional account, fee amount, selected fee
 * option (null by default) and the standard-confirmation sheet flag.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank

data class MpoSpeedSelectionState(
    val issuingBank: IssuingBank,
    val bankAccount: String?,
    val showStandardConfirmationBottomSheet: Boolean = false,
    val selectedFeeOption: TransferType? = null,
    val earlyPayTransferFeeAmount: Cents
)
