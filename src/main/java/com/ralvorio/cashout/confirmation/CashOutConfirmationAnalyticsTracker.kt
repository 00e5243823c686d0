/*
 * Builds the cash-out success screen as a Compose column and converts a commute type between two
 * response models. Both sit in the companion object, and @JvmStatic exposes them to Java as static
 * methods. The screen reads every text, flag, amount and callback from one
 * TransferOutSuccessViewInput, copies the transfer fields into a TransferDetailComponentInput for
 * the detail block, and routes taps back through the input's callbacks.
 */
package com.ralvorio.cashout.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.cashout.transferout.ui.TransferDetailComponentInput
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewInput
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.FeedItem
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage

class CashOutConfirmationAnalyticsTracker(
  val isOneClickCashout: Boolean,
  val defaultTipCents: Int,
) {

  companion object {

    @JvmStatic
    @Composable
    fun TransferOutSuccess(input: TransferOutSuccessViewInput) {
      // Fills the screen, stays above the navigation bar and scrolls vertically, so content taller
      // than the display can still be reached.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .navigationBarsPadding()
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The factory runs only when the view is first created, so the animation is set and
        // started once; a later change to input.animationResource does not reach the existing
        // view.
        AndroidView(
          factory = { context ->
            LottieAnimationView(context).apply {
              // Scaling enlarges the animation by 5% on each axis about the view's pivot, without
              // changing the space it takes in layout.
              scaleX = 1.05f
              scaleY = 1.05f
              setAnimation(input.animationResource)
              playAnimation()
            }
          },
          modifier = Modifier
            .fillMaxWidth(),
        )
        RalvorioText(
          text = input.headerText,
          style = RalvorioTypography.H0,
          modifier = Modifier
            .padding(top = paddingLarge)
            .padding(horizontal = paddingMedium),
        )
        RalvorioText(
          text = input.subheaderText,
          style = RalvorioTypography.BodyM,
          modifier = Modifier
            .padding(top = paddingXSmall)
            .padding(horizontal = paddingMedium),
        )
        // When the flag is false the gratitude line is not composed at all, so it leaves no gap
        // and the spacer follows the subheader directly.
        if (input.tipGratitudeVisibility) {
          RalvorioText(
            text = input.tipGratitudeText,
            style = RalvorioTypography.BodyS,
            modifier = Modifier
              .padding(top = paddingLarge)
              .padding(horizontal = paddingMedium),
          )
        }
        // The weighted spacer takes any leftover column height, which pushes the transfer details
        // and button toward the bottom.
        Spacer(
          modifier = Modifier
            .weight(1f)
            .padding(vertical = paddingXSmall),
        )
        // Fields are copied unchanged; the expand lambda reports taps to whoever owns input, and
        // that owner decides the next value of expanded.
        FeedItem.TransferDetailComponent(
          input = TransferDetailComponentInput(
            transferOutFromCash = input.transferOutFromCash,
            transferOutFromEarnings = input.transferOutFromEarnings,
            formattedTransferOutFromCashLabel = input.formattedTransferOutFromCashLabel,
            formattedTransferOutFromEarningsLabel = input.formattedTransferOutFromEarningsLabel,
            transferOutDetailsHeader = input.transferOutDetailsHeader,
            cashoutTitle = input.cashoutTitle,
            isLightningSpeedSelected = input.isLightningSpeedSelected,
            transferSpeedFeeActual = input.transferSpeedFeeActual,
            transferSpeedFeeStandard = input.transferSpeedFeeStandard,
            tipAmount = input.tipAmount,
            expanded = input.expanded,
            totalTransferOutAmount = input.totalTransferOutAmount,
            shouldHideStruckOutActualFees = input.shouldHideStruckOutActualFees,
            onExpandClicked = { input.onExpandClicked() },
          ),
          modifier = Modifier
            .padding(horizontal = paddingMedium),
        )
        // The test tag lets UI tests find the primary button; tapping it calls input.onCtaClicked.
        RalvorioButton(
          text = input.ctaText,
          modifier = Modifier
            .padding(paddingMedium)
            .fillMaxWidth()
            .testTag("PrimaryButtonTestTag"),
          onClick = { input.onCtaClicked() },
        )
      }
    }

    /**
     * Conversion matches by name: the source's toString text must equal a constant name in
     * UserStatusResponseMessage.CommuteType, otherwise valueOf throws IllegalArgumentException.
     */
    @JvmStatic
    fun AuthenticationV3ResponseMessage.CommuteType.toCommuteType(): UserStatusResponseMessage.CommuteType {
      return UserStatusResponseMessage.CommuteType.valueOf(toString())
    }
  }

}
