/*
 * Holds the address book texts and view model so the terms-and-conditions block can be passed as a
 * composable slot that renders the disclaimer with its FAQ and terms-of-service links.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.experimentationservice.models.RegisteredExperimentFeature
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

@Suppress("FunctionName")
internal class TermsAndConditionsSlot(
    private val texts: AddressBookViewText,
    private val viewModel: AddressBookReferralViewModel,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so reordering them or swapping the two method references
        // would pair the wrong text, URL or handler.
        RegisteredExperimentFeature.TermsAndConditions(
            texts.disclaimerText,
            texts.faqLinkText,
            texts.termsOfServiceLinkText,
            texts.faqLinkUrl,
            texts.termsOfServiceLinkUrl,
            viewModel::onFaqClicked,
            viewModel::onTermsOfServicesClicked,
        )
    }
}
