/*
 * Renders MeetCashOutLinkOnboardingScreen on a themed surface with a hard-coded view state, for
 * the IDE preview tool. The sample covers the three MeetCashOutLinkButton kinds: a LinkButton with
 * a URL, a ContentButton whose ContentInfo holds a title and an HTML body, and an ActionButton
 * with a label and an id string. It also includes legal text with one link. The event callback is
 * an empty lambda, so taps in the preview do nothing.
 */
package com.ralvorio.onboarding.cashoutlink.meet.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.configvars.model.Link
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewState

/**
 * Private, so nothing outside this file can call it; it exists only to be rendered by the preview
 * tooling.
 */
@Preview
@Composable
private fun MeetCashOutLinkOnboardingScreenPreview() {
    // The screen is placed inside themedSurface from the design-system containers rather than
    // shown bare, so the preview draws on that surface.
    themedSurface {
        // The view state is built with positional arguments, so their order must match the
        // constructor's parameter order. The feature rows are written as text-to-icon-name pairs
        // for readability and then mapped into icon-to-text pairs. For example, "bank" becomes
        // DSIcons.fromName("bank") paired with its sentence. The disclosures body uses br and a
        // href tags so the preview shows line breaks and several links. In the legal text, the
        // Link's label repeats a phrase found in the sentence it belongs to.
        MeetCashOutLinkOnboardingScreen(
            MeetCashOutLinkOnboardingViewState(
                false,
                "Meet Cash Out Link",
                "Your state doesn't view Cash Out the same way we do, so we built Cash Out Link to keep you covered. You'll still be able to request cash, but it works differently:",
                listOf("Cash Out Link"),
                listOf(
                    "$1.99 service fee per use" to "currency-dollar-circle",
                    "A new Lead Bank account is needed to get started" to "bank",
                ).map { (text, iconName) ->
                    // Unknown icon names fall back to a generic icon
                    (DSIcons.fromName(iconName) ?: DSIcons.General.fallback) to text
                },
                listOf(
                    MeetCashOutLinkButton.LinkButton(
                        "How it works",
                        "https://www.paybridge.example/cash-out-link/how-it-works",
                    ),
                    MeetCashOutLinkButton.ContentButton(
                        "View disclosures",
                        MeetCashOutLinkButton.ContentInfo(
                            "Disclosures",
                            "PayBridge is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with PayBridge. Cash Out Link is not available in all states.<br/>[Click <a href=\"https://www.paybridge.example/cash-out-link/states\">here</a> for the list of states].<br/><br/>With Cash Out Link, Lead Bank lets you request up to $300 per day and up to $1,000 each pay period. The exact amount you're eligible for is determined solely by Lead Bank based on its own risk review, and you'll see your available amount in the PayBridge app. Lead Bank can deny any transfer request. Neither Lead Bank nor PayBridge is responsible for any damages if a transfer request is denied. This service is governed by <a href=\"https://www.paybridge.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a>.<br/><br/>When you use Cash Out Link, Lead Bank sends the funds directly to your linked bank account. Lead Bank charges a $1.99 service fee for each approved Cash Out Link transfer. Standard transfers are free and usually arrive within 1\u20132 business days. If you want money faster, you can choose Lightning Speed, which delivers funds in about 30 minutes for a fee. Lightning Speed isn't always available and may not be offered to all customers. Restrictions and terms apply\u2014see the <a href=\"https://www.paybridge.example/cash-out-link/fee-table\">Cash Out Link Fee Table</a> and <a href=\"https://www.paybridge.example/lead-bank/customer-account-terms\">Lead Bank Customer Account Terms</a> for full details and eligibility requirements.",
                        ),
                    ),
                    MeetCashOutLinkButton.ActionButton("Not a DC resident?", "not_dc_resident"),
                ),
                "Get started",
                LegalTextData(
                    "By clicking Get started, I confirm that I've read and accepted Lead Bank's Electronic Communication Consent.",
                    listOf(
                        Link(
                            "Lead Bank's Electronic Communication Consent",
                            "https://www.paybridge.example/lead-bank/electronic-communication-consent",
                        )
                    ),
                ),
                true,
            ),
            {},
        )
    }
}
