/*
 * Defines composable lambdas that show the explainer content for previewing, in three pairs: a
 * direct Content call, and a wrapper that hosts it inside themedSurface. Two pairs render
 * defaultState() and one renders a fully populated ExplainerV2ViewState built inline. Each Content
 * call gets its own remembered ExplainerEventHandler with a distinct branch number, plus an empty
 * composable as its last argument.
 */
package com.ralvorio.onboarding.card.shared.v2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.shared.v2.ExplainerItem
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState

/**
 * Emits nothing; passed as the third argument to Content in the default preview.
 */
val emptyPreview: @Composable () -> Unit = {}

/**
 * remember keeps one handler instance across recompositions, so Content receives the same callback
 * object each time.
 */
val defaultStatePreview: @Composable () -> Unit = {
    Content(defaultState(), remember { ExplainerEventHandler(0) }, emptyPreview)
}

/**
 * Renders the default preview under the design system's themed surface.
 */
val themedSurfacePreview: @Composable () -> Unit = {
    themedSurface(content = defaultStatePreview)
}

val emptyPreviewAlt: @Composable () -> Unit = {}

/**
 * Fills every state field by hand: three ExplainerItem rows, each taking its icon by name and
 * falling back to a fixed DSIcons entry when fromName returns null; three not-in-state buttons
 * mixing link and content kinds; and two terms entries pairing a label with a URL.
 */
val sampleStatePreview: @Composable () -> Unit = {
    Content(ExplainerV2ViewState(isBottomSheet = false, title = "Get set up with Cash Out Link", headline = "", items = listOf(ExplainerItem(DSIcons.fromName("direct-deposit-side") ?: DSIcons.Finance.directDeposit, "", "Tap into up to $150/day (+$1.99 service fee)"), ExplainerItem(DSIcons.fromName("daily-earnings-arrow") ?: DSIcons.Arrows.dailyEarnings, "", "Request up to $750 between deposits of income"), ExplainerItem(DSIcons.fromName("check-circle") ?: DSIcons.General.checkCircle, "", "No interest, no credit check")), subTitleShowContent = false, subTitle = "Disclosures", subTitleContent = "ExampleCo is a financial technology company, not a bank...", buttonPrimaryText = "Get started", buttonTertiaryText = "", buttonTertiaryDeepLink = "", footerLogo = R.drawable.ic_cash_out_link_explainer_footer_logo, isFooterIconBorderVisible = true, isLoading = false, isError = false, notLocatedInStateLinks = listOf<CashOutLinkExplainerButton>(CashOutLinkExplainerButton.LinkButton(CashOutLinkExplainerButton.LinkButtonData("How it works", "https://www.exampleco.example/cash-out-link/how-it-works")), CashOutLinkExplainerButton.ContentButton(CashOutLinkExplainerButton.ContentButtonData("View disclosures", CashOutLinkExplainerButton.ContentInfo("Disclosures", "ExampleCo is a financial technology company, not a bank. Cash Out Link is a banking service provided by Lead Bank, Member FDIC, in collaboration with ExampleCo."))), CashOutLinkExplainerButton.LinkButton(CashOutLinkExplainerButton.LinkButtonData("Not a {XX} resident?", "https://www.exampleco.example/cash-out-link/how-it-works"))), termsAndConditionsLabel = "By clicking Get started below, I confirm I have read and agree to the Lead Customer Account Terms and Preauthorized Electronic Funds Transfer Agreement.", termsAndConditions = listOf(Pair("Lead Customer Account Terms", "https://www.exampleco.example/lead-bank/account-agreements"), Pair("Preauthorized Electronic Funds Transfer Agreement", "https://www.exampleco.example/lead-bank/funds-transfer-authorization")), useRichTncText = true), remember { ExplainerEventHandler(1) }, emptyPreviewAlt)
}

val themedSampleStatePreview: @Composable () -> Unit = {
    themedSurface(content = sampleStatePreview)
}

val emptyPreviewB: @Composable () -> Unit = {}

/**
 * Uses the same defaultState as the first preview, but branch 2 reaches the else arm of the
 * handler.
 */
val otherDefaultStatePreview: @Composable () -> Unit = {
    Content(defaultState(), remember { ExplainerEventHandler(2) }, emptyPreviewB)
}

val themedOtherDefaultStatePreview: @Composable () -> Unit = {
    themedSurface(content = otherDefaultStatePreview)
}
