/*
 * Immutable snapshot of the transfer speed screen: both options, which one is selected,
 * eligibility and debit card flags, layout choice, text overrides and the weekend warning. A click
 * handler replaces the whole snapshot with a new instance instead of changing fields.
 */
package com.ralvorio.cashout.redesign.transfermethods

import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.transfermethods.data.VerticalStackFirstOption

/**
 * Other code builds instances by position, so the parameter order is part of its contract; the
 * selection defaults to None and eligibility to false.
 */
data class TransferSpeedOptionsState(
    val lightningSpeedOption: TransferSpeedOption,
    val standardSpeedOption: TransferSpeedOption,
    val selectedOption: LsFeeOption = LsFeeOption.None,
    val lightningSpeedEligible: Boolean = false,
    val showDebitCardBanner: Boolean = false,
    val isDebitCardBeingVerified: Boolean,
    val isDebitCardRejected: Boolean,
    val areOptionsAlignedVertically: Boolean,
    val verticalStackFirstOption: VerticalStackFirstOption? = null,
    val isE28Enabled: Boolean,
    val isCashoutE70Enabled: Boolean = false,
    val lightningSpeedBadgeText: String? = null,
    val screenTitleOverride: String? = null,
    val subtitleOverride: String? = null,
    val legalTextOverride: String? = null,
    val legalLinkTextOverride: String? = null,
    val legalLinkUrlOverride: String? = null,
    val showWeekendWarning: Boolean = false,
    val weekendWarningText: String? = null,
    val lightningSpeedSubtitleResOverride: Int? = null,
)
