/*
 * Bundles flags, bank display text and optional status, fee and balance data for a transfer-out
 * component.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents

/**
 * depositAccountBalance is nullable but has no default, so every caller must pass it.
 */
data class TransferOutComponentModel(
    val ctaEnabled: Boolean,
    val noFundsAvailable: Boolean,
    val bankName: String,
    val displayBankLastFour: String,
    val isDDSetup: Boolean,
    val featureStatus: AccountUpgradeFlowStatus? = null,
    val depositAccountFunnelStatus: DepositAccountFunnelStatus? = null,
    val lightningSpeedStatusInfo: LightningSpeedFeeInfo? = null,
    val depositAccountBalance: Cents?,
    val isUnionPlusMember: Boolean
)
