/*
 * Previews the tip explanation screen with a greeting headline and an empty hero image URL. Full
 * bleed is off in both the state and the view, and there is no not-now handler.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState

@Preview
@Composable
private fun WhyTipExplanationPreview3() {
  val someWhyTipState = WhyTipState(
    headlineText = "Welcome to ExampleApp, Alex",
    descriptionText = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
    descriptionHighlights = explanationParagraphs,
    withFullBleed = false,
    primaryCTAText = stringResource(R.string.add_my_tip),
    heroImageUrl = "",
    isLightningSpeed = false
  )
  // Passing null for onNotNowClick previews the view with no not-now action. withFullBleed matches
  // the false value held in the state.
  WhyTipExplanationView(
    whyTipState = someWhyTipState,
    onCTAClick = {},
    withFullBleed = false,
    onNotNowClick = null)
}
