/*
 * Renders a caller-supplied composable slot for terms and conditions as a lazy-list item, adding
 * nothing around it.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AddressBookReferralViewTermsAndConditions(
    private val termsAndConditionsSlot: @Composable () -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        termsAndConditionsSlot()
    }
}
