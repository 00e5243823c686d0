/*
 * Renders the exit survey with fixed title, description, button text and five options. It uses a
 * sheet state that is already showing. The event handler ignores every event, so the sheet shows a
 * fixed selection.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.lightningspeed.debit.card.ui.model.E29DebitCardOnboardingExitSurveyData

val onboardingDebitCardInputExitSurveyContent: @Composable () -> Unit = {
    val pData =
        E29DebitCardOnboardingExitSurveyData(
            title = "Help us improve",
            description = "Tell us more about why you didn't add your card",
            submitButtonText = "Submit",
            exitSurveyOptions =
                listOf(
                    "I don't trust Paywise",
                    "I don't have it handy",
                    "Unsure why I need to add my card",
                    "No debit card for this account",
                    "Other",
                ),
            exitSurveySelectedOptionIndex = 2,
        )
    val pState = DSSheet.State(showing = true)
    E29DebitCardOnboardingExitSurvey(pData, pState, {})
}
