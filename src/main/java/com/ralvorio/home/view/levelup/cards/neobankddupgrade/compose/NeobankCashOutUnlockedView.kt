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
 * Neobank-branded alert for the direct-deposit upgrade flow, shown once cash out
 * is unlocked. It has no action button, only a dismiss action.
 */
@Composable
fun NeobankCashOutUnlockedView(
  modifier: Modifier,
  onAction: (viewModelId: String) -> Unit,
) {
  // The body text starts with the headline: the headline is drawn in the first
  // weight, the rest of the body in the second one.
  val body = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_cashOutUnlockedDirectDepositBodyTxt)
  // The spans cover exactly the body text when the body starts with the headline. For example, a
  // 9-char headline and a 30-char body give spans 0..9 and 9..30, 30 chars in all.
  val headline = stringResource(R.string.neosettings_neoSettingLevelUpNeobank_cashOutUnlockedDirectDepositHeaderTxt)
  val annotated = AnnotatedString.Builder().apply {
    val headlineStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    // finally pops the style even if append throws, so the next push starts from a balanced style
    // stack.
    try { append(headline) } finally { pop(headlineStyle) }
    val bodyStyle = pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
    // If the body does not start with the headline, removePrefix returns it whole and the headline
    // text appears twice.
    try { append(body.removePrefix(headline)) } finally { pop(bodyStyle) }
  }.toAnnotatedString()

  // A remembered no-op passes the same lambda on every recomposition, and this card never sends
  // TAP.
  val onClick = remember { {} }
  // Rebuilt only when onAction changes.
  val onDismiss = remember(onAction) { { onAction(SlotVmInteractionId.DISMISS) } }

  HomeAlertCardContent(annotated, null, onClick, modifier, onDismiss)
}
