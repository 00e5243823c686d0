package com.ralvorio.card.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.landemex.features.earningsselection.EarningsIllustrationViewModel
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.lightningspeed.upgrade.compose.sheet.RalvoRioUpdateTransfer
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Test tag applied to the repayment warning so tests can locate it.
 */
const val SUMMARY_REPAYMENT_TAG = "SUMMARY_REPAYMENT_TAG"

class CreateAccountLoadingTracker(
    val manager: TrackingManager
) {

  companion object {
    @JvmStatic
    @Composable
    fun DisplayRepaymentWarning(
        balanceBreakdownRepaymentBanner: BalanceBreakdownRepaymentBanner,
        payNowClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
      // The restore section is always hidden here; only the restore-and-recoveries button follows
      // the banner.
      EarningsIllustrationViewModel.RepaymentWarning(
          text = balanceBreakdownRepaymentBanner.content.getString(LocalContext.current),
          showRestoreAndRecoveriesButton = balanceBreakdownRepaymentBanner.showRestoreAndRecoveriesButton,
          buttonText = balanceBreakdownRepaymentBanner.buttonText,
          onPayNowClick = payNowClick,
          modifier = modifier.testTag(SUMMARY_REPAYMENT_TAG),
          showRestoreSection = false,
      )
    }

    @JvmStatic
    @Composable
    fun LsUpgradeScreen(
        viewModel: LsUpgradeBottomSheetViewModel,
        onClickACHAuthorizationAgreement: () -> Unit,
        onClickUpdateTransfer: () -> Unit,
        onClose: () -> Unit,
    ) {
      // Nothing is composed until the LiveData holds a state; a null value returns early.
      val state = viewModel.state.observeAsState().value ?: return

      // Keyed on state, so the view event is sent again whenever a new, unequal state is observed.
      LaunchedEffect(key1 = state) {
        // Amounts come from the LiveData's current value through null-safe calls, so a missing
        // amount is sent as null.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            mapOf(
                "screenName" to "ACH Transfer Upgrade to LS Sheet",
                "transferAmountInCents" to viewModel.state.value?.transferOutAmountCent?.value,
                "tipAmountInCents" to viewModel.state.value?.tipCent?.value,
                "lightningSpeedFeeAmountInCents" to viewModel.state.value?.lsFeeCent?.value,
                "totalRepaymentAmountInCents" to viewModel.state.value?.totalCent?.value,
                "screenContext" to viewModel.screenContext
            ))
      }

      val properties =
          RalvoRioUpdateTransfer.Properties(
              transferOutAmount = state.transferOutAmount,
              // A free fee is shown next to the struck-through zero amount
              lsFee = if (state.lsFee == "Free") buildAnnotatedString {
                // The trailing space keeps "Free" apart from the struck-through amount.
                append("Free ")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                  append("$0.00")
                }
              }
              else
                buildAnnotatedString {
                  append(state.lsFee)
                },
              tip = state.tip,
              bankName = state.bankName,
              bankLastFour = state.bankLastFour,
              repaymentDate = state.repaymentDate,
              totalCashoutValue = state.total,
              isHomeDepotCM = state.isHomeDepotCM)

      // Always marked visible, because this is reached only once a non-null state exists.
      ActivityListData.UpdateTransfer(
          upgradeLsState = RalvoRioUpdateTransfer.State(isVisible = true),
          upgradeLsProps = properties,
          onClickUpdateTransfer = onClickUpdateTransfer,
          onClickACHAuthorizationAgreement = onClickACHAuthorizationAgreement,
          onClose = onClose,
      )
    }
  }
}
