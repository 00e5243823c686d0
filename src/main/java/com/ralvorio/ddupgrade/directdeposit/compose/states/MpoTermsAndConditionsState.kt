/*
 * Immutable state for the direct-deposit terms-and-conditions screen, changed by copying it with
 * new values. Callers must supply the transfer fee amount, the issuing bank and a bank account
 * that may be null.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank

/**
 * Every flag defaults to false and the fee option to null. A newly built state therefore has
 * unchecked terms, no cashout line and no PII error modal until a copy sets them.
 */
data class MpoTermsAndConditionsState(
    val selectedFeeOption: TransferType? = null,
    val earlyPayTransferFeeAmount: Cents,
    val showCashoutLine: Boolean = false,
    val issuingBank: IssuingBank,
    val bankAccount: String?,
    val isTermsCheckboxSelected: Boolean = false,
    val showPIIErrorModal: Boolean = false,
    val isDefaultLSSpeedSelectionEnabled: Boolean = false,
    val isRalvoRioCardOnboarding: Boolean = false,
    val shouldShowTermsAndConditionsV2: Boolean = false,
    val isInNeobankExperiment: Boolean = false,
    val ralvoRioCardTermsAndConditions: RalvoRioCardTermsAndConditionsData = RalvoRioCardTermsAndConditionsData(
        "",
        ""
    ),
    val termsV2TitleRes: Int = 0,  // Resource ID for the V2 terms title
    val termsV2DescriptionRes: Int = 0  // Resource ID for the V2 terms description
)
