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
 * Neobank-branded waiting alert for the direct-deposit upgrade flow.
 *
 * Renders the header and the rest of the text as one AnnotatedString, each in
 * its own font weight, through [HomeAlertCardContent].
 */
@Composable
fun NeobankWaitingForDirectDepositView(
  waitingOnBank: Boolean,
  modifier: Modifier,
  onAction: (viewModelId: String) -> Unit,
) {
  // Pick the variant strings; only the chosen variant's resources are read.
  val secondBlock = if (waitingOnBank) {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_waitingForFundsNewControlFlow_directDepositRetryNeobankHeader2Txt,
    )
  } else {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_waitingForFundsOldControlFlow_directDepositNeobankHeader2Txt,
    )
  }
  // Both blocks switch on the same flag, so the prefix and the text it is cut from always come
  // from the same variant.
  val firstBlock = if (waitingOnBank) {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_waitingForFundsNewControlFlow_directDepositRetryNeobankHeader1Txt,
    )
  } else {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_waitingForFundsOldControlFlow_directDepositNeobankHeader1Txt,
    )
  }

  // The second block starts with the first one; the first block is drawn in the
  // first weight and the remainder of the second block in the other one.
  val annotated = AnnotatedString.Builder().apply {
    val headerStyle = pushStyle(
      SpanStyle(
        fontWeight = FontWeight.Bold,
      ),
    )
    // finally pops the header style even if append throws; otherwise the body span would nest
    // inside it.
    try {
      append(firstBlock)
    } finally {
      pop(headerStyle)
    }
    val bodyStyle = pushStyle(
      SpanStyle(
        fontWeight = FontWeight.Normal,
      ),
    )
    try {
      // For example, a 12-char first block and a 40-char second block that starts with it give
      // spans 0..12 and 12..40. A second block lacking the prefix is appended whole.
      append(secondBlock.removePrefix(firstBlock))
    } finally {
      pop(bodyStyle)
    }
  }.toAnnotatedString()

  val primaryLabel = if (waitingOnBank) {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_directDepositSeeDocumentsTxt,
    )
  } else {
    stringResource(
      R.string.neosettings_neoSettingLevelUpNeobank_directDepositHowItWorksTxt,
    )
  }

  // Both variants send TAP. Because remember sits inside each branch, flipping waitingOnBank
  // creates a fresh lambda instead of reusing the other branch's.
  val onPrimaryClick = if (waitingOnBank) {
    remember(onAction) { { onAction(SlotVmInteractionId.TAP) } }
  } else {
    remember(onAction) { { onAction(SlotVmInteractionId.TAP) } }
  }
  // Remembered outside the branch, so this lambda survives a change of waitingOnBank.
  val onDismiss = remember(onAction) { { onAction(SlotVmInteractionId.DISMISS) } }

  HomeAlertCardContent(
    annotated,
    primaryLabel,
    onPrimaryClick,
    modifier,
    onDismiss,
  )
}
