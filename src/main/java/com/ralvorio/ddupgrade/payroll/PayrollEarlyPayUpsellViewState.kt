/*
 * Immutable state for the early pay upsell screen; it starts in loading, with both sheets, the
 * error modal and the ACH footer hidden until their flags are set.
 */
package com.ralvorio.ddupgrade.payroll

import com.ralvorio.core.models.Cents

data class PayrollEarlyPayUpsellViewState(
	val loading: Boolean = true,
	val showHowItWorksSheet: Boolean = false,
	val showDisclosureSheet: Boolean = false,
	val disclosureDescription: String = "",
	val earlyPayFeeAmount: Cents? = null,
	val showErrorModal: Boolean = false,
	val isEarlyPayEnrolled: Boolean = false,
	val bankNickname: String = "",
	val showAchStickyFooter: Boolean = false,
)
