/*
 * Turns each AddressbookReferralEvent from the v2 address book referral screen into a UI action on
 * the owning fragment. invoke forwards the event to dispatch, whose when over the event type does
 * one of these things: shows or dismisses the loading fragment, shows an error toast, hands a
 * generated link to safeLaunch, routes HTTP errors to the exception handler, updates the rationale
 * state, opens past referrals, asks the view model for an alert toast, or opens a URL in a custom
 * tab. It keeps no state of its own and acts only through the owner. Events must arrive while the
 * fragment is attached, because requireActivity and getString throw otherwise.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.earninaccount.model.DepositAccountRepaymentDetails
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralEvent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment

import kotlinx.coroutines.flow.update

class SetupObservers1(
    private val owner: AddressbookReferralFragmentV2,
) : (AddressbookReferralEvent) -> Unit {

    override fun invoke(event: AddressbookReferralEvent) {
        dispatch(4950, event)
    }

    /**
     * Only the key passed by invoke is handled, and any other key falls through and returns Unit.
     * args[0] must be an AddressbookReferralEvent or the cast throws.
     */
    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4950 -> {
                when (val event = args[0] as AddressbookReferralEvent) {
                    is AddressbookReferralEvent.SharesheetLinkGenerationFailed -> {
                        // Both outcomes of link generation call dismissSupportLoadingFragment,
                        // pairing with the showSupportLoadingFragment call made on
                        // SharesheetGeneratingLink.
                        NotificationCenterViewState.dismissSupportLoadingFragment(owner)
                        owner.showSafeToast(
                            owner.getString(MaxInfoStateModel.msg_error_generating_link)
                        )
                    }

                    AddressbookReferralEvent.SharesheetGeneratingLink -> {
                        owner.showSupportLoadingFragment()
                    }

                    is AddressbookReferralEvent.SharesheetLinkGenerated -> {
                        NotificationCenterViewState.dismissSupportLoadingFragment(owner)
                        // This passes the owner's sharingLauncher and activity and the event's
                        // launchOptions to safeLaunch. owner::launchShareIntent goes in as a
                        // function reference and is not called here.
                        DepositAccountRepaymentDetails.safeLaunch(
                            owner.sharingLauncher,
                            owner.requireActivity(),
                            event.launchOptions,
                            owner::launchShareIntent
                        )
                    }

                    is AddressbookReferralEvent.HandleHttpException -> {
                        owner.ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
                    }

                    is AddressbookReferralEvent.InviteContact -> {
                        owner.tracker.trackInteraction(
                            "Invite Contact",
                            "Refer a Friend Incentivized",
                        )

                        // Flag the rationale state so the allow-access prompt is shown
                        owner.contactPermissionRationaleViewModelV2._uiState.update { it.copy(true) }
                    }

                    is AddressbookReferralEvent.ShowPastReferral -> owner.launchPastReferrals()

                    is AddressbookReferralEvent.ShowAlertToast -> {
                        owner.viewModel.showAlertToast(event.kind)
                    }

                    is AddressbookReferralEvent.ShowFaq -> {
                        CustomTabsLauncher.showUrl(event.url, owner.requireActivity())
                    }

                    is AddressbookReferralEvent.ShowTermsOfServices -> {
                        CustomTabsLauncher.showUrl(event.url, owner.requireActivity())
                    }

                }
            }

        }
        return Unit
    }


}
