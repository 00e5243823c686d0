/*
 * Builds the resume-setup alert card from the third set of direct-deposit strings. The header is
 * drawn in bold and the rest of the full text in normal weight, with a button label. Tap and
 * dismiss callbacks send TAP and DISMISS through onAction.
 */
package com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose

import com.ralvorio.home.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent

/**
 * Neobank-branded resume alert for the direct-deposit upgrade flow.
 */
@Composable
fun NeobankResumeCashOutSetupView(
  modifier: Modifier,
  onAction: (viewModelId: String) -> Unit,
) {
  // The full text starts with the header, which is drawn in the first weight.
  val message = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositBody3Txt)
  val body = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositHeader3Txt)
  val annotated = AnnotatedString.Builder().apply {
    val headerStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    // Each pushStyle index is popped in finally, so the bold span is closed before the normal one
    // opens, even if append throws.
    try { append(body) } finally { pop(headerStyle) }
    val messageStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
    // When message does not begin with body, removePrefix returns it whole and the header text is
    // shown twice.
    try { append(message.removePrefix(body)) } finally { pop(messageStyle) }
  }.toAnnotatedString()
  val buttonText = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositButton3Txt)

  val onClick = remember(onAction) { { onAction(SlotVmInteractionId.TAP) } }
  val onDismiss = remember(onAction) { { onAction(SlotVmInteractionId.DISMISS) } }

  // The arguments are positional, so their order must follow HomeAlertCardContent's parameter
  // list.
  HomeAlertCardContent(annotated, buttonText, onClick, modifier, onDismiss)
}
