/*
 * Holds a composable that shows FaqScreen with a title, a description and a single question.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.addressbookv3.Faqs
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralFaq

/**
 * Passed as the content of themedSurface by faqScreenThemedSurface.
 */
val faqScreenLambda: @Composable () -> Unit = {
    FaqScreen(
        Faqs(
            "Title",
            "Description",
            listOf(
                ReferralFaq("Question 1", "Answer 1")
            )
        )
    )
}
