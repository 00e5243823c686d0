/*
 * Routes each AddressbookReferralEvent to a UI effect on the fragment. HTTP errors go to the
 * shared error-response handler. SharesheetGeneratingLink shows a loading fragment, and the two
 * outcome events dismiss it. A generated link then launches the share sheet, while a failed
 * generation shows an error toast.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.earninaccount.model.DepositAccountRepaymentDetails
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment

class AddressbookReferralEventHandler(
  private val fragment: AddressbookReferralFragment,
) : (AddressbookReferralEvent) -> Unit {

  override fun invoke(event: AddressbookReferralEvent) {
    when (event) {
      is AddressbookReferralEvent.HandleHttpException -> {
        fragment.ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
      }
      is AddressbookReferralEvent.SharesheetLinkGenerated -> {
        // The loader shown for SharesheetGeneratingLink is dismissed before the share sheet
        // launches, so it does not stay on screen behind it.
        NotificationCenterViewState.dismissSupportLoadingFragment(fragment)

        // Launch failures come back through SharesheetLaunchCallback, which forwards them to the
        // fragment's handleSharesheetLaunchFailure.
        DepositAccountRepaymentDetails.safeLaunch(
          fragment.sharingLauncher,
          fragment.requireActivity(),
          event.launchOptions,
          SharesheetLaunchCallback(fragment),
        )
      }
      AddressbookReferralEvent.SharesheetGeneratingLink -> {
        fragment.showSupportLoadingFragment()
      }
      is AddressbookReferralEvent.SharesheetLinkGenerationFailed -> {
        // The failure branch also dismisses the loader, so it is removed on both outcomes of link
        // generation.
        NotificationCenterViewState.dismissSupportLoadingFragment(fragment)
        fragment.showSafeToast(fragment.getString(MaxInfoStateModel.msg_error_generating_link))
      }
    }
  }
}
