/*
 * Renders ReferralExitSurveyBottomSheet with four exit-survey option string resources and a custom
 * title. All other fields of the view state and text take their default values.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText

@Composable
fun ReferralExitSurveyBottomSheetPreview() {
    // The sheet state starts with showing set to true, so the sheet is visible without a trigger.
    // Interaction events go to an empty handler and are dropped.
    ReferralExitSurveyBottomSheet(
        state = AddressBookViewState(
            exitSurveyOptions = listOf(
                R.string.referral_exit_survey_option_1_v2,
                R.string.referral_exit_survey_option_2_v2,
                R.string.referral_exit_survey_option_3_v2,
                R.string.referral_exit_survey_option_4_v2,
            ),
        ),
        text = AddressBookViewText(
            referralExitSurveyTitle = "Skipping $50? Tell us why!",
        ),
        sheetState = DSSheet.State(showing = true),
        onInteractionEvent = {}
    )
}
