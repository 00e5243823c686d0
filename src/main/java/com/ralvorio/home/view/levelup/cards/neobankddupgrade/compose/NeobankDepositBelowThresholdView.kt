package com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose

import com.ralvorio.home.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.compose.ui.theme.AlertAccentColor
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent

/**
 * Neobank-branded below-threshold alert for the direct-deposit upgrade flow.
 * The message is supplied by the caller; this composable is variant-agnostic.
 */
@Composable
fun NeobankDepositBelowThresholdView(
  message: String,
  nextSteps: String?,
  modifier: Modifier,
  onAction: (viewModelId: String) -> Unit,
) {
  // The message starts with the header text, which is drawn in the first weight.
  val body = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_depositTooLowNextStepsTxt)
  // The header comes from resources but the message comes from the caller, so the weight split
  // only lines up when the message begins with that exact header text.
  val annotated = AnnotatedString.Builder().apply {
    val headerStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    try { append(body) } finally { pop(headerStyle) }
    val messageStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
    // A message that does not start with the header is appended whole after the header.
    try { append(message.removePrefix(body)) } finally { pop(messageStyle) }
  }.toAnnotatedString()

  // Remembered per onAction, so the same lambda is passed while the caller's callback stays
  // unchanged.
  val onClick = remember(onAction) { { onAction(SlotVmInteractionId.TAP) } }

  HomeAlertCardContent(
    annotated,
    nextSteps,
    onClick,
    modifier,
    backgroundColor = AlertAccentColor,
  )
}
