/*
 * Stacks the terms buttons top to bottom and start-aligned in one column, forwarding each press to
 * its own callback so the caller decides what each link opens. The semantics modifier exposes test
 * tags as resource IDs, letting UI automation find tagged buttons by ID; of these buttons, only
 * the privacy-policy one sets a tag.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.R

@Composable
internal fun TermsButtonList(
    showEvolveBankConsent: Boolean,
    evolveBankElectronicCommunicationConsentPressed: () -> Unit,
    cardHolderAgreementPressed: () -> Unit,
    electronicFundsPressed: () -> Unit,
    autopayTermsPressed: () -> Unit,
    evolvePolicyPressed: () -> Unit,
) = Column(
    modifier =
        Modifier
            .semantics { this.testTagsAsResourceId = true },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The consent button is placed first only when showEvolveBankConsent is true; otherwise the
    // list starts at the card holder agreement and four buttons render instead of five.
    if (showEvolveBankConsent) {
        TermsButton(
            labelResId =
                R.string.card_terms_and_conditions_evolve_bank_electronic_communication_consent,
            onClick = evolveBankElectronicCommunicationConsentPressed,
        )
    }
    TermsButton(
        labelResId = R.string.card_terms_and_conditions_card_holder_agreement,
        onClick = cardHolderAgreementPressed,
    )
    TermsButton(
        labelResId = R.string.card_terms_and_conditions_electronic_funds_transfer_disclosure,
        onClick = electronicFundsPressed,
    )
    TermsButton(
        labelResId = R.string.card_terms_and_conditions_auto_pay_terms,
        onClick = autopayTermsPressed,
    )
    TermsButton(
        labelResId = R.string.card_terms_and_conditions_evolve_privacy_policy,
        testTag = "EVOLVE_PRIVACY_POLICY_BUTTON_TAG",
        onClick = evolvePolicyPressed,
    )
}
