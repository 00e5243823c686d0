/*
 * Previews the tip explanation screen with a null headline, an empty hero image URL and no not-now
 * handler.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState

@Preview
@Composable
private fun WhyTipExplanationPreview5() {
  // headlineText accepts null, so this state covers having no headline at all rather than an empty
  // one.
  val someWhyTipState = WhyTipState(
    headlineText = null,
    descriptionText = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
    descriptionHighlights = explanationParagraphs,
    withFullBleed = true,
    primaryCTAText = stringResource(R.string.add_my_tip),
    heroImageUrl = "",
    isLightningSpeed = false
  )
  // The view gets withFullBleed = false even though the state carries true, and onNotNowClick is
  // null, so no not-now handler is supplied.
  WhyTipExplanationView(
    whyTipState = someWhyTipState,
    onCTAClick = {},
    withFullBleed = false,
    onNotNowClick = null)
}
