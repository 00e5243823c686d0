/*
 * Renders the details card for a card transaction and, separately, a panel that states the lock
 * status of a declined card and lets the user toggle it. CardTransactionDetailsScreen turns the
 * transaction state into a status, a recurring flag and optional lock info, then hands them with
 * fixed test tags to TDCardComponent. DeclineReasonComponent keeps its own remembered lock flag
 * and fade value. Each tap flips that flag, replays a short animation that also reveals the
 * button, and reports the card token to the caller. LockIconButton is a thin wrapper over the
 * design-system icon button.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo
import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDetailsState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.launch

@Composable
internal fun CardTransactionDetailsScreen(
  transactionDescription: String,
  transactionAmount: String,
  transactionDate: String,
  subTypeIconDetails: ActivitySubType?,
  activityDetails: ActivityDetails.CardTransactionDetails,
  onLockIconClick: (cardToken: String, isCardLocked: Boolean) -> Unit
) {
  // The when covers the Complete, Pending and Declined cases; Pending is matched as an object
  // rather than by type.
  val transactionStatus = when (activityDetails.cardTransactionState) {
    is CardTransactionDetailsState.Complete -> TDCard.TransactionStatus.COMPLETE
    CardTransactionDetailsState.Pending -> TDCard.TransactionStatus.PENDING
    is CardTransactionDetailsState.Declined -> TDCard.TransactionStatus.DECLINED
  }

  // Only a Complete state carries a recurring flag; Pending and Declined fall back to false.
  val isRecurring =
    (activityDetails.cardTransactionState as? CardTransactionDetailsState.Complete)?.isRecurring
      ?: false
  // Lock info exists only for Declined transactions; in every other state it is null and passed on
  // as null.
  val cardLockInfo =
    (activityDetails.cardTransactionState as? CardTransactionDetailsState.Declined)?.cardLockInfo

  TransactionDetailsDisplayContainer(testTag = "CARD_TRANSACTION_DETAILS_SCREEN_TAG") {
    TDCardComponent(
      state = TDCard.State(
        transactionDescription = transactionDescription,
        transactionAmount = transactionAmount,
        transactionDate = transactionDate,
        type = TDCard.Type.CardTransaction(
          transactionLocation = activityDetails.merchantCity,
          isRecurringTransaction = isRecurring,
          cardLockInfo = cardLockInfo
        ),
        status = transactionStatus,
        iconDetails = subTypeIconDetails.iconDetailsFor()
      ),
      modifier = Modifier
        .semantics(mergeDescendants = false) { }
        .testTag("CARD_TRANSACTION_DETAILS_CARD_TAG"),
      onLockIconClick = onLockIconClick,
      tags = TDCardTestTags(
        description = "CARD_TRANSACTION_DETAILS_DESCRIPTION_TAG",
        amount = "CARD_TRANSACTION_DETAILS_AMOUNT_TAG",
        date = "CARD_TRANSACTION_DETAILS_DATE_TAG",
        status = "CARD_TRANSACTION_DETAILS_STATUS_TAG",
        location = "CARD_TRANSACTION_DETAILS_LOCATION_TAG",
        recurring = "CARD_TRANSACTION_DETAILS_RECURRING_TAG",
        icon = "CARD_TRANSACTION_DETAILS_ICON_TAG"
      )
    )
  }
}

@Composable
internal fun DeclineReasonComponent(
  cardLockInfo: CardLockInfo,
  onLockIconClick: (cardToken: String, isCardLocked: Boolean) -> Unit
) {
  // Each of the five steps below takes 150 ms, so one full run lasts 150 × 5 = 750 ms.
  val shakeAnimationSpec = tween<Float>(
    durationMillis = 150,
    easing = FastOutLinearInEasing
  )

  // The positions swing either side of zero and end at 0f, so the animated value settles where it
  // began.
  val targetValues = listOf(15f, -15f, 15f, -15f, 0f) // List of positions to animate through
  val coroutineScope = rememberCoroutineScope()
  // Starts at 0, so the lock button stays invisible until an animation frame sets it to 1.
  val alpha = remember { mutableFloatStateOf(0f) }
  // The animated value is read nowhere else here; its frames serve to trigger the block that sets
  // alpha.
  val animatedOffset = remember { Animatable(alpha.floatValue) }
  // Remembered without a key, so the parent's cardLockInfo seeds this only on first composition;
  // later changes to it do not reset the local flag.
  val isCardLocked = remember { mutableStateOf(cardLockInfo.isCardLocked) }

  // Called both from the right-hand column's clickable and from the button's own onClick.
  fun handleLockIconClick() {
    // Hiding the button first means each tap makes it disappear and reappear on the first frame of
    // the new run.
    alpha.floatValue = 0f
    isCardLocked.value = !isCardLocked.value
    // A new run calls animateTo on the same Animatable, which cancels any run still in progress,
    // so rapid taps do not stack shakes.
    coroutineScope.launch {
      targetValues.forEach { targetValue ->
        animatedOffset.animateTo(
          targetValue = targetValue,
          animationSpec = shakeAnimationSpec,
          block = { alpha.floatValue = 1f }
        )
      }
    }
    // Reports the token with cardLockInfo.isCardLocked, the value passed in, not the local flag
    // just toggled.
    onLockIconClick(cardLockInfo.cardToken, cardLockInfo.isCardLocked)
  }

  // Size and fade applied to the lock icon button
  val lockIconModifier = Modifier
    .size(36.dp)
    .alpha(alpha.floatValue)

  // The bordered row splits its width 4 to 1 between the status label and the lock control.
  Row(
    verticalAlignment = Alignment.CenterVertically, // Align items vertically center
    modifier = Modifier
      .border(1.dp, DS.colors.border.bounds.resolve(), RoundedCornerShape(DS.spacing.gap.small))
      .padding(horizontal = DS.spacing.gap.large, vertical = DS.spacing.gap.large)
      .semantics(mergeDescendants = false) { }
      .testTag("CARD_TRANSACTION_DETAILS_LOCK_ICON_TAG")

  ) {
    Column(modifier = Modifier
      .weight(4F)
      .padding(vertical = DS.spacing.gap.small)) {
      // The label follows the local flag, so it switches as soon as the user taps, before the
      // caller reacts.
      val labelText = if (isCardLocked.value) {
        resourceData(2131953046)
      } else {
        resourceData(2131953092)
      }
      DS.ContentV2(
        properties = DSContentV2.Properties(
          size = DSContentV2.Size.XS,
          alignment = DSLabel.Alignment.Left,
          label = labelText,
        )
      )
    }
    // Right-aligned content (DSIconButton)
    if (cardLockInfo.showIcon == true) {
      // The spacer and the lock column appear only when showIcon is exactly true; false or null
      // hides them.
      Spacer(modifier = Modifier.width(8.dp))
      Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
          .weight(1F)
          .clickable { handleLockIconClick() }
      ) {
        // A constant key runs this once, when the column first enters composition, playing the
        // shake and revealing the button. It runs again only if the column leaves and re-enters,
        // as when showIcon changes.
        LaunchedEffect(key1 = true) {
          targetValues.forEach { targetValue ->
            animatedOffset.animateTo(
              targetValue = targetValue,
              animationSpec = shakeAnimationSpec,
              block = { alpha.floatValue = 1f }
            )
          }
        }
        // A locked card gets the closed-lock icon with primary emphasis; an unlocked card gets the
        // open lock with secondary emphasis.
        if (isCardLocked.value) {
          LockIconButton(
            data = DSIcons.Security.lock,
            hierarchy = DSButton.Hierarchy.Primary,
            onClick = { handleLockIconClick() },
            modifier = lockIconModifier
          )
        } else {
          LockIconButton(
            data = DSIcons.Security.lockUnlocked,
            hierarchy = DSButton.Hierarchy.Secondary,
            onClick = { handleLockIconClick() },
            modifier = lockIconModifier
          )
        }
        // The undo hint appears only while the local flag says locked.
        if (isCardLocked.value) {
          Text(
            text = stringResource(id = R.string.card_lock_undo_description),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 10.sp, // Use .sp for text size
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(
              Font(R.font.inter_24pt_regular),
            ),
            textAlign = TextAlign.Center
          )
        }
      }
    }
  }
}

/**
 * Always uses the medium size, a standalone icon context and a default button state; only the
 * icon, emphasis, click handler and modifier vary.
 */
@Composable
private fun LockIconButton(data: ImageData, hierarchy: DSButton.Hierarchy, onClick: () -> Unit, modifier: Modifier) {
  DS.IconButton(
    properties = DSIconButton.Properties(
      size = DSButton.Size.Medium,
      hierarchy = hierarchy,
      icon = DSIcon.Properties(
        context = Context.Standalone,
        icon = data
      )
    ),
    state = DSIconButton.State(),
    onClick = onClick,
    modifier = modifier
  )
}
