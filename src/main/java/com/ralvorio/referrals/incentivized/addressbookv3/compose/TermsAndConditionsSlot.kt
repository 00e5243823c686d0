/*
 * Shows the terms screen only when texts.termsOfService is non-null, and emits nothing otherwise.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText

@Composable
fun TermsAndConditionsSlot(texts: AddressBookViewText, viewModel: AddressBookReferralViewModel)
{
    texts.termsOfService?.let {
        TermsAndConditionsScreen(
                it,
                remember(viewModel) { viewModel::onTermsOfServicesClicked }
        )
    }
}
