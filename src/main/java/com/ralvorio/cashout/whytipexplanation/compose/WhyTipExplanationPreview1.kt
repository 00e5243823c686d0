/*
 * Renders the tip explanation screen in the Compose preview pane with fixed sample data: an empty
 * headline, an empty hero image URL, full bleed set to true in both the state and the view, and
 * no-op CTA and not-now handlers.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState

@Preview
@Composable
private fun WhyTipExplanationPreview1() {
  // The CTA label comes from stringResource, which can only be called during composition, so the
  // state has to be built inside this composable.
  val someWhyTipState = WhyTipState(
    headlineText = "",
    descriptionText = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
    descriptionHighlights = explanationParagraphs,
    withFullBleed = true,
    primaryCTAText = stringResource(R.string.add_my_tip),
    heroImageUrl = "",
    isLightningSpeed = false
  )
  WhyTipExplanationView(
    whyTipState = someWhyTipState,
    onCTAClick = {},
    withFullBleed = true,
    onNotNowClick = {})
}
