/*
 * Previews the tip explanation screen with sample description text and a hero image from a fixed
 * URL. Full bleed is true in both the state and the view, and the CTA and not-now actions are
 * empty lambdas.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState

@Preview
@Composable
private fun WhyTipExplanationPreview2() {
  // The headline is an empty string, so this preview pairs a blank headline with a real hero image
  // URL.
  val someWhyTipState = WhyTipState(
    headlineText = "",
    descriptionText = "We believe customers should have access to their pay (without mandatory fees) whenever they need it.\n\nOptional tips help make that possible. So add an optional tip if you\u2019d like.\n\nIt keeps us running for everyone.",
    descriptionHighlights = explanationParagraphs,
    withFullBleed = true,
    primaryCTAText = stringResource(R.string.add_my_tip),
    heroImageUrl = EXISTING_USER_CASHOUT_ILLUSTRATION_IMAGE_URL,
    isLightningSpeed = false
  )
  WhyTipExplanationView(
    whyTipState = someWhyTipState,
    onCTAClick = {},
    withFullBleed = true,
    onNotNowClick = {})
}

/**
 * The hero image URL for this preview is a private const, so it is visible only within this file.
 */
private const val EXISTING_USER_CASHOUT_ILLUSTRATION_IMAGE_URL =
  "https://cdn.example/content/mobile/WhyTip/images/textIllustrationExistingUserCashoutImage.jpg"
