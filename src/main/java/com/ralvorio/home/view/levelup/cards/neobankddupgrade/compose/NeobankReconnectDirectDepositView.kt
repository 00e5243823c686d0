/*
 * Builds the reconnect alert card. It reads the header, the full text and the button label from
 * string resources, then puts the header in bold and the rest of the text in normal weight in one
 * AnnotatedString. It passes that to HomeAlertCardContent with a tap callback and a dismiss
 * callback, each sending its interaction id through onAction.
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
 * Neobank-branded reconnect alert for the direct-deposit upgrade flow.
 */
@Composable
fun NeobankReconnectDirectDepositView(
  modifier: Modifier,
  onAction: (viewModelId: String) -> Unit,
) {
  // The full text starts with the header, which is drawn in the first weight.
  val message = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositBody2Txt)
  val body = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositHeader2Txt)
  val annotated = AnnotatedString.Builder().apply {
    val headerStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    try { append(body) } finally { pop(headerStyle) }
    val messageStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
    // removePrefix leaves message unchanged when it does not begin with body, so both strings are
    // then drawn in full.
    try { append(message.removePrefix(body)) } finally { pop(messageStyle) }
  }.toAnnotatedString()
  val buttonText = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_changeDirectDepositButton2Txt)

  // Keyed on onAction, so the lambda is rebuilt only when the caller passes a new callback.
  val onClick = remember(onAction) { { onAction(SlotVmInteractionId.TAP) } }
  val onDismiss = remember(onAction) { { onAction(SlotVmInteractionId.DISMISS) } }

  HomeAlertCardContent(annotated, buttonText, onClick, modifier, onDismiss)
}
