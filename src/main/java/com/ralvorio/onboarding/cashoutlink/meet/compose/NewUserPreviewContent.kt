/*
 * Previews the onboarding content as a new user sees it: a back button, no legal block and a
 * "Continue" label. A base state from MeetCashOutLinkOnboardingFactory is copied with those
 * settings. The copy is then rendered through MeetCashOutLinkOnboardingContent with a no-op event
 * handler.
 */
package com.ralvorio.onboarding.cashoutlink.meet.compose

import com.ralvorio.onboarding.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.configvars.model.Link
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
private fun PreviewMeetCashOutLinkOnboardingScreenNewUser() {
    // This base state has three bullets and three buttons, including an ActionButton, which the
    // copy below removes.
    val defaultState = MeetCashOutLinkOnboardingFactory.defaultState(
        title = "Cash out to any card or bank account without a fee",
        description = "By continuing, you agree to our Terms of Use",
        descriptionHighlights = listOf(
            Link(
                text = "Terms of Use",
                url = "https://www.app.example/terms"
            )
        ),
        bulletPoints = listOf(
            R.drawable.ic_payment_success,
            R.drawable.ic_payment_success,
            R.drawable.ic_payment_success
        ),
        buttons = listOf(
            MeetCashOutLinkButton.LinkButton(
                text = "What is a linked account?",
                url = "https://www.app.example/support/article/link-a-bank-account"
            ),
            MeetCashOutLinkButton.ContentButton(
                text = "How can I cash out my earnings?",
                metadata = NoConfigContentMetadata(
                    title = "How can I cash out my earnings?",
                    bodyContent = "You can get your earnings directly to your bank account, card or partner EWAs.",
                    buttonCta = "Ok, got it!"
                )
            ),
            MeetCashOutLinkButton.ActionButton(
                text = "Where is money sent?",
                title = "We use the URL to verify",
                description = "desc"
            )
        )
    )

    themedSurface {
        // filterNot drops the ActionButton, leaving the link and content buttons at indexes 0 and
        // 1. The empty LegalTextData has no text and no links, so the footer hides the legal
        // block. isMigrationEligibleUser set to false makes Header show the back arrow.
        val state = defaultState.copy(
            continueCta = "Continue",
            legalText = LegalTextData("", emptyList()),
            buttons = defaultState.buttons.filterNot { button -> button is MeetCashOutLinkButton.ActionButton },
            isMigrationEligibleUser = false // Show back button instead of close
        )

        // Call your screen composable with controlled state
        MeetCashOutLinkOnboardingContent(
            state = state,
            onEvent = {}
        )

    }
}
