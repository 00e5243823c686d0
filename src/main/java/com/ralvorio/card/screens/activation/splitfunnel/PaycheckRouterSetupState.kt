package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.card.R
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents

/**
 * Immutable snapshot of UI-relevant state during the PaycheckRouterSetUp flow.
 */
data class PaycheckRouterSetupState(
    val bankName: String? = null,
    val bankLastFour: String? = null,
    val amountOptions: List<AmountOption>? = null,
    val selectedOption: AmountOption? = null,
    val recurringTransferAmount: AmountOption? = null,
    val routingAmountCentsExceeding: Cents? = null,
    val showRouterEnterAmountBottomSheet: Boolean = false,
    val isSelectAmountButtonEnabled: Boolean = false,
    val isRouterTermsCheckboxSelected: Boolean = false,
    val cardToken: String? = null,
    val cardLastFour: String? = null,
    val selectedTransferType: TransferType? = null,
    val ctaText: Int = R.string.b2c_onboarding_intro_CTA,
    val disclaimerText: Int = R.string.b2c_onboarding_intro_disclaimer_v2,
    val ddFeesAmount: Cents = Cents(0),
    val customAmountText: String? = null,
) {
    /**
     * Bank name followed by the masked last four digits, e.g. "Bank Name *1234".
     * Empty when either part is missing.
     */
    val maskedBankLabel: String
        get() = if (bankName != null && bankLastFour != null) "$bankName *$bankLastFour" else ""

    /**
     * An empty companion object still gives extension functions a receiver, so helpers can be
     * declared as PaycheckRouterSetupState.name(...) and called on the type itself, not on an
     * instance.
     */
    companion object
}
