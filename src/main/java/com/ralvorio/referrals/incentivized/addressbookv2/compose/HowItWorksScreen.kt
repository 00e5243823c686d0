package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.compose.HowItWorksStep

/**
 * The three steps appear in call order. All titles are fixed resources.
 */
@Composable
private fun HowItWorksSteps(text: AddressBookViewText) {
    // Step 1's description comes from a fixed resource and does not depend on text.
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_1_illustration,
        titleResId = R.string.referral_how_it_works_step1,
        description = stringData(R.string.referral_how_it_works_step1_description),
    )
    // Steps 2 and 3 take their descriptions from text, so they vary with the passed
    // AddressBookViewText.
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_2_illustration,
        titleResId = R.string.referral_how_it_works_step2,
        description = stringData(text.howItWorksStep2Description),
    )
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_3_illustration,
        titleResId = R.string.referral_how_it_works_step3,
        description = stringData(text.howItWorksStep3Description),
    )
}
