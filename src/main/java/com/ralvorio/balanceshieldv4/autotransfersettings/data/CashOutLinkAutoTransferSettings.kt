/*
 * Groups the optional text overrides, service fee and legal data for cash-out-link auto-transfer
 * settings.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData

/**
 * A null override means no replacement text, and the fee is a whole count of cents.
 */
data class CashOutLinkAutoTransferSettings(
    val balanceThresholdDescriptionOverride: String?,
    val standardSpeedInfoOverride: String?,
    val serviceFeeInCents: Int,
    val serviceFeeLabel: String,
    val serviceFeeDescription: String,
    val legalTextData: LegalTextData
)
