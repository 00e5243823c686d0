/*
 * Turns each TransactionDetailsEvent from the details screen into a side effect on the fragment it
 * wraps: back navigation, launching routed screens, showing a bottom sheet or error dialog, or
 * returning a result and finishing the activity. TransactionDetailsViewModelProvider builds the
 * screen's view model from the DTO stored in the fragment arguments. Both classes keep only the
 * fragment and read its context, activity, arguments and view model when invoked. Calls such as
 * requireContext and requireActivity throw if the fragment is not attached, so these callbacks
 * must run while it is.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.accountactivity.events.TransactionDetailsEvent
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ScreenContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TransactionDetailsCallback(
  private val fragment: TransactionDetailsFragment,
) : (TransactionDetailsEvent) -> Unit {
  override fun invoke(event: TransactionDetailsEvent) {
    when (event) {
      is TransactionDetailsEvent.GoBack -> {
        // If the fragment is detached, activity is null and the whole call does nothing, so no
        // back navigation happens.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
      }
      is TransactionDetailsEvent.NavigateToLightningSpeedSignUp -> {
        // Sign-up goes through fragment.signUpLauncher instead of startActivity, so its outcome
        // can return to whatever callback that launcher was registered with.
        fragment.signUpLauncher.launch(
          RoutingComponent.navigator.resolveIntent(
            fragment.requireContext(),
            IntentKey.LightningSpeed.SignUp(
            source = LightningSpeedSource.TransactionDetails,
          )
          )
        )
      }
      is TransactionDetailsEvent.NavigateToSuncoChat -> {
        // Opened with plain startActivity because no result from the chat screen is read here.
        fragment.startActivity(RoutingComponent.navigator.resolveIntent(fragment.requireContext(), IntentKey.Support.SuncoChat))
      }
      is TransactionDetailsEvent.ShowLightningSpeedUpgradeBottomSheet -> {
        (
          RoutingComponent.navigator.resolveFragment(
            FragmentKey.LsUpgradeBottomSheet(
            guid = event.guid,
            screenContext = ScreenContext.TransactionsDetailsPage,
            fromCashAmountInCents = fragment.viewModel.transactionDetailsDto.activity.cashoutDetails?.repaymentDetails?.fromCashAmountCents?.value
          )
          ) as BottomSheetDialogFragment
          ).show(
            fragment.childFragmentManager,
            null
          )
      }
      is TransactionDetailsEvent.UpdateDetailsAndFinish -> {
        // The calling screen receives this intent, which carries the event type and the button's
        // action and extra under fixed string keys.
        val intent = Intent().apply {
          putExtra("EVENT_KEY", IntentResult.AccountTransactions.Event.RunLevelUpAction)
          putExtra(
            "ACTION_KEY",
            event.buttonAction
          )
          putExtra(
            "EXTRA_KEY",
            event.buttonExtra
          )
        }

        // setResult has to come before finish, or the caller would not get RESULT_OK and this
        // intent.
        fragment.activity?.setResult(
          Activity.RESULT_OK,
          intent
        )
        fragment.activity?.finish()
      }
      is TransactionDetailsEvent.VibrateAndPlayCardSound -> {
        // A card that is now unlocked plays the unlock sound.
        fragment.vibrateAndPlayCardSound(isUnfreeze = !event.isCardLocked)
      }
      is TransactionDetailsEvent.DisplayError -> {
        // The dialog is shown in childFragmentManager, so it belongs to this fragment rather than
        // to the activity.
        RalvorioModalDialog.create(
          title = fragment.getString(R.string.generic_oops),
          body = fragment.getString(R.string.activity_details_error_description),
          primaryText = fragment.getString(R.string.generic_ok),
          closeButton = false
        ).show(fragment.childFragmentManager, null)
      }
      is TransactionDetailsEvent.GoToManageAutoPay -> {
        // The analytics interaction is recorded before the navigation starts, under a fixed
        // element name and screen name.
        fragment.viewModel.activityDetailsTracker.tracker.trackElementInteractionWithDefaults("Account Activity Manage AutoPay CTA", screenName = "Account Activity Details")
        // Uses requireActivity rather than requireContext, and goes through manageAutopayLauncher
        // so the AutoPay screen's result comes back to the fragment.
        fragment.manageAutopayLauncher.launch(
          RoutingComponent.navigator.resolveIntent(
            fragment.requireActivity(),
            IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.AccountActivity)
          )
        )
      }
      is TransactionDetailsEvent.GoToBalanceShieldSettings -> {
        // hideValueProp = true is passed with the Balance Shield key, and no result is expected
        // from that screen.
        fragment.startActivity(
          RoutingComponent.navigator.resolveIntent(
            fragment.requireContext(),
            IntentKey.BalanceShieldV4(hideValueProp = true)
          )
        )
      }
    }
  }
}

// Builds the view model from the DTO passed in the fragment arguments.
internal class TransactionDetailsViewModelProvider(
  private val fragment: TransactionDetailsFragment,
) : (SavedStateHandle) -> TransactionDetailsViewModel {
  override fun invoke(it: SavedStateHandle): TransactionDetailsViewModel {
    // The factory comes from the fragment's injector, so the fragment must be attached when the
    // view model is first requested.
    val factory = fragment.getInjector().transactionDetailsViewModel
    // A missing argument or one of another type both end in RalvorioException.
    val dto = fragment.arguments?.get("KEY_DTO") as? TransactionDetailsDto
      ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
    return factory.create(dto)
  }
}
