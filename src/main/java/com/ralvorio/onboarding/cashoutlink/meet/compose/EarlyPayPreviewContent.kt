/*
 * Previews the onboarding content with the legal-consent footer filled in. A base state comes from
 * MeetCashOutLinkOnboardingFactory.defaultState, and a copy then sets the continue label, the
 * bullet points and the legal text. The result is passed straight to
 * MeetCashOutLinkOnboardingContent with a no-op event handler, so no view model is involved and
 * taps do nothing.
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
private fun PreviewMeetCashOutLinkOnboardingScreenWithEarlyPay() {
    // The base state has two bullet drawables and two buttons, a link button and a content button,
    // so the button row shows exactly those two entries at indexes 0 and 1.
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
        )
    )

    themedSurface {
        // The copy keeps everything from the base state except the CTA, the bullets and the legal
        // text. take(2) keeps at most the first two bullet points. Because legalText has both a
        // non-empty baseText and three links, the footer's legal block is shown above the continue
        // button.
        val state = defaultState.copy(
            continueCta = "Agree to terms",
            bulletPoints = defaultState.bulletPoints.take(2),
            legalText = LegalTextData(
                baseText = "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
                links = listOf(
                    Link(
                        text = "Lead Bank Customer Account Terms",
                        url = "https://www.app.example/lead-bank/account-agreements"
                    ),
                    Link(
                        text = "Preauthorized Electronic Funds Transfer Agreement",
                        url = "https://www.app.example/lead-bank/funds-transfer-authorization"
                    ),
                    Link(
                        text = "Lead Bank Privacy Policy",
                        url = "https://www.lead.bank/privacy-and-terms"
                    )
                )
            )
        )

        // Call your screen composable with controlled state
        MeetCashOutLinkOnboardingContent(
            state = state,
            onEvent = {}
        )
    }
}
