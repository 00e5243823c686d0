/*
 * Stores the header, content and FAQ link text with a click callback, and renders them as one
 * lazy-list item.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AddressBookReferralViewBody(
    private val referralHeader: String,
    private val referralContent: String,
    private val faqLinkText: String,
    private val onFaqLinkClick: () -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Every stored value is handed straight to BodyContent; this class adds no layout or logic
        // of its own.
        BodyContent(
            referralHeader = referralHeader,
            referralContent = referralContent,
            faqLinkText = faqLinkText,
            onFaqLinkClick = onFaqLinkClick,
        )
    }
}
