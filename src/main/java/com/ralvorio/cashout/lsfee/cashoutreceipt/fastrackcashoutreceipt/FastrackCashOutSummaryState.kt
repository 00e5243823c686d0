/*
 * Holds everything the fast-track cash-out summary screen shows as one immutable value: amounts
 * and fees in Cents, the chosen fee option, prepared label and footer text, the speed options with
 * a selected index, and flags for visibility and user actions.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.core.models.Cents

/**
 * As a data class it is changed by copy, and equality compares every field. The four trailing
 * fields have defaults and can be left out when building a state.
 */
data class FastrackCashOutSummaryState(
    val isCashoutConfirmationScreen: Boolean,
    val title: String,
    val cashoutAmount: Cents,
    val tipAmount: Cents,
    val actualFeeInCents: Cents,
    val standardFeeInCents: Cents,
    val chosenLsFeeOption: LsFeeOption,
    val speedDescription: String,
    val totalAmountText: String,
    val dueLabelText: String,
    val ctaText: String,
    val footerStandardText: String,
    val footerInstantText: String,
    val footerAgreementText: String,
    val footerTosText: String,
    val pifHeadCount: Int?,
    val speedOptions: List<TransferSpeedOptionModel>,
    val selectedTransferSpeedIndex: Int,
    val didUserClickPrimaryButton: Boolean,
    val firstTimeFreeTextViewsAreVisible: Boolean,
    val firstCashoutBannerVisibility: Int,
    val firstCashoutBannerTitle: String,
    val firstCashoutBannerBody: String,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
    val areOptionsAlignedVertically: Boolean,
    /** Whether the weekend warning should be visible. */
    val showWeekendWarning: Boolean = false,
    /** Text of the weekend warning message */
    val weekendWarningText: String? = null,
    val isSimulatedRtpCheckboxChecked: Boolean = false,
    val upsellSkipped: Boolean = false,
)
