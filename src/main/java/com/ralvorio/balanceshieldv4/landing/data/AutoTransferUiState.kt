/*
 * Immutable state for the auto-transfer section: amounts in cents, the transfer method and a
 * modal-visibility flag.
 */
package com.ralvorio.balanceshieldv4.landing.data

import com.ralvorio.core.models.Cents
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod

data class AutoTransferUiState(
    val enabled: Boolean,
    val toggleEnabled: Boolean,
    val transferThreshold: Cents,
    val transferAmount: Cents,
    val transferSpeed: BalanceShieldAutoTransferTransferMethod,
    val lsFee: Cents?,
    val tip: Cents?,
    val repaymentTotal: Cents,
    val turnOffAutoTransferModalVisible: Boolean,
    val serviceFee: Cents? = null,
)
