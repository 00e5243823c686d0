/*
 * Previews the tip explanation screen with a headline that announces the upcoming tip request. It
 * uses an empty hero image URL and empty CTA and not-now handlers.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState

@Preview
@Composable
private fun WhyTipExplanationPreview4() {
  val someWhyTipState = WhyTipState(
    headlineText = "Next, you\u2019ll be asked to leave a tip \u2014 here\u2019s why",
    descriptionText = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
    descriptionHighlights = explanationParagraphs,
    withFullBleed = false,
    primaryCTAText = stringResource(R.string.add_my_tip),
    heroImageUrl = "",
    isLightningSpeed = false
  )
  // The view receives withFullBleed = true while the state built above holds false. Both values
  // are handed to WhyTipExplanationView.
  WhyTipExplanationView(
    whyTipState = someWhyTipState,
    onCTAClick = {},
    withFullBleed = true,
    onNotNowClick = {})
}
