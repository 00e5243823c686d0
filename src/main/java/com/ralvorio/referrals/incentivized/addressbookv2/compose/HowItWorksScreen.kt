package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.divider.DividerKt
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.AppV1
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

/**
 * The three steps appear in call order. All titles are fixed resources.
 */
@Composable
private fun HowItWorksSteps(text: AddressBookViewText) {
    // Step 1's description comes from a fixed resource and does not depend on text.
    AppV1.HowItWorksStep(
        illustration = DividerKt.how_it_works_step_1_illustration,
        title = MaxInfoStateModel.referral_how_it_works_step1,
        description = stringData(MaxInfoStateModel.referral_how_it_works_step1_description),
    )
    // Steps 2 and 3 take their descriptions from text, so they vary with the passed
    // AddressBookViewText.
    AppV1.HowItWorksStep(
        illustration = DividerKt.how_it_works_step_2_illustration,
        title = MaxInfoStateModel.referral_how_it_works_step2,
        description = stringData(text.howItWorksStep2Description),
    )
    AppV1.HowItWorksStep(
        illustration = DividerKt.how_it_works_step_3_illustration,
        title = MaxInfoStateModel.referral_how_it_works_step3,
        description = stringData(text.howItWorksStep3Description),
    )
}
