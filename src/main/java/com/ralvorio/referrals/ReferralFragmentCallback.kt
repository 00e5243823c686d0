/*
 * Runs one callback of ReferralFragment per instance. Arity 0 attaches the fragment to a
 * FragmentTransaction, 1 and 2 build the address-book and past-referrals view models from injected
 * factories, and 3 handles AddressbookReferralEvent. Any other arity handles
 * PastReferralListEvent. Every branch casts p1 to the type it expects, so a mismatched argument
 * throws ClassCastException. The event branches read and write state on the fragment's two view
 * models and start activities through the fragment's launchers. Two past-referral taps are posted
 * to the past-referrals event channel, and the last branch forwards OnUsedRalvoRioTap and
 * OnCompletedTap events to the address-book view model.
 */
package com.ralvorio.referrals

import android.content.ActivityNotFoundException
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.home.model.ReferralProductId
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.history.PastReferralListEvent
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.extensions.showFragmentToastRes
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import kotlinx.coroutines.flow.update

/* Shared callback for ReferralFragment; [arity] selects which callback this instance performs. */
class ReferralFragmentCallback(val receiver: ReferralFragment, val arity: Int) : Function1<Any, Any> {
    /**
     * The when returns Unit for arity 0, 3 and the else branch, and returns the created view model
     * for arity 1 and 2, so callers must know which arity they hold.
     */
    override fun invoke(p1: Any): Any = when (arity) {
        // Adds receiver to the transaction under a fixed container id; committing the transaction
        // is left to whoever passed it in.
        0 -> { (p1 as FragmentTransaction).add(2131362419, receiver)
            Unit
        }
        // The SavedStateHandle passed as p1 goes to the factory together with the fragment's
        // context and its referral source tag.
        1 -> { ((receiver.getInjector().addressBookReferralViewModelFactory).create(p1 as SavedStateHandle, receiver.requireContext(), receiver.getReferralSourceTag())) }
        // The past-referrals view model is always created for the incentivized referral screen
        // context, and p1 is not used here.
        2 -> { ((receiver.getInjector().pastReferralsViewModelFactory).create(PastReferralsScreenContext.IncentivizedReferralScreen, receiver.getReferralSourceTag())) }
        // The event types below are tested in order and at most one branch runs; an event matching
        // none of them does nothing and still returns Unit.
        3 -> { val addressbookReferralEvent = p1 as AddressbookReferralEvent
                if (addressbookReferralEvent is AddressbookReferralEvent.ShowAlertToast) {
                    val addressBookViewModel = receiver.getAddressBookViewModel()
                    val kind = addressbookReferralEvent.kind
                    val alertToastState = addressBookViewModel.alertToastState
                    val state = alertToastState.getState() as AlertToastViewState
                    // Copies the current toast state positionally: kind EMPTY gives (0, null),
                    // ERROR gives (null, 0), and any other kind sets both fields to null.
                    alertToastState.setState(state.copy(if (kind == AddressBookReferralViewModel.AlertToastKind.EMPTY) 0 else null, if (kind == AddressBookReferralViewModel.AlertToastKind.ERROR) 0 else null))
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.RequestContactPermission) {
                    val addressBookViewModel = receiver.getAddressBookViewModel()
                    // The rationale modal is dismissed first, so it closes whichever permission
                    // path follows.
                    addressBookViewModel.dismissRationaleModal()
                    val requireContext = receiver.requireContext()
                    val permissionsHelper = receiver.permissionsHelper
                    val runtimePermission = permissionsHelper.toRuntimePermission()
                    // The key is "requested" followed by the permission name, read from the
                    // permissions_state preferences; when it is absent or false, the permission
                    // counts as never requested and the else branch asks for it directly.
                    if (requireContext.getSharedPreferences("permissions_state", 0).getBoolean("requested" + runtimePermission.name, false)) {
                        val requireActivity = receiver.requireActivity()
                        // After an earlier request, a permanent denial cannot be resolved by the
                        // system prompt, so the user gets a toast and is sent to this app's
                        // details page in system settings.
                        if (permissionsHelper.isPermanentlyDenied(requireActivity)) {
                            receiver.showFragmentToastRes(2131953553)
                            val intent = android.content.Intent()
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.addCategory("android.intent.category.DEFAULT")
                            // The package: URI is built from the app's own package name and picks
                            // which app's details page opens.
                            intent.setData(android.net.Uri.parse("package:" + receiver.requireContext().getPackageName()))
                            intent.addFlags(1073741824)
                            intent.addFlags(8388608)
                            receiver.appSettingsLauncher.launch(intent, null)
                        }
                        else if (permissionsHelper.hasAllPermissions(receiver.requireContext())) {
                            permissionsHelper.request(receiver.requireActivity(), receiver.getChildFragmentManager(), false)
                        }
                        else {
                            receiver.getAddressBookViewModel().syncContacts(true)
                        }
                    }
                    else {
                        permissionsHelper.request(receiver.requireActivity(), receiver.getChildFragmentManager(), false)
                    }
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.OnLoadMorePastReferrals) {
                    // Loads more past referrals through the past-referrals view model.
                    receiver.getPastReferralsViewModel().fetchTransactions()
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.OnPastReferralActionTapped) {
                    val pastReferralsViewModel = receiver.getPastReferralsViewModel()
                    val applicationContext = receiver.requireContext().getApplicationContext()
                    val tappedReferralId = addressbookReferralEvent.referralId
                    // The cast assumes listState currently holds a ReferralsListViewState; only
                    // Content items carry a referralId to match against.
                    val referralsListItems = (pastReferralsViewModel.listState.value as com.ralvorio.referrals.history.ReferralsListViewState).referralListItems
                    // If no Content item has the tapped id, referralListItem is null and the tap
                    // is ignored.
                    val referralListItem = referralsListItems.filterIsInstance<ReferralListItem.Content>().firstOrNull { it.referralId == tappedReferralId }
                    val referralConfigVars = pastReferralsViewModel.referralConfigVars
                    val screenContext = pastReferralsViewModel.screenContext
                    val trackingManager = pastReferralsViewModel.trackingManager
                    if (referralListItem != null) {
                        when (referralListItem.referralTrackingStatus) {
                            // Only Invited, SignedUp, UsedRalvoRio and Completed react. Other
                            // statuses fall through to the empty branch.
                            PastReferralTrackingStatus.Invited -> {
                                val referralId = referralListItem.referralId
                                trackingManager.trackElementInteraction("Remind Button", "Refer a Friend Incentivized", mapOf("referralId" to referralId))
                                val value = screenContext.value
                                // With the bonus enabled, a referrer bonus of 10 and a referred
                                // bonus of 5 give 15 for the share message; with it disabled, the
                                // single referral reward amount is used.
                                val rewardAmount = if (referralConfigVars.isReferralBonusEnabled()) referralConfigVars.getReferrerBonusAmount() + referralConfigVars.getReferredBonusAmount() else referralConfigVars.getReferralRewardAmount()
                                // Invited reminders share the invite message and pass no campaign
                                // name, while SignedUp below passes the invite header and the
                                // item's campaign name.
                                pastReferralsViewModel.shareReferral(applicationContext, value, pastReferralsViewModel.buildShareMessage(rewardAmount, referralConfigVars.getInviteMessage()), null)
                            }
                            PastReferralTrackingStatus.SignedUp -> {
                                val referralId4 = referralListItem.referralId
                                trackingManager.trackElementInteraction("Remind Button", "Refer a Friend Incentivized", mapOf("referralId" to referralId4))
                                val value = screenContext.value
                                val r7 = if (referralConfigVars.isReferralBonusEnabled()) ReferralProductId.entries.size * referralListItem.referredAmount else referralListItem.referredAmount
                                pastReferralsViewModel.shareReferral(applicationContext, value, pastReferralsViewModel.buildShareMessage(r7, referralConfigVars.getInviteHeader()), referralListItem.campaignName)
                            }
                            PastReferralTrackingStatus.UsedRalvoRio -> {
                                val eventChannel = pastReferralsViewModel.eventChannel
                                val referralId2 = referralListItem.referralId
                                trackingManager.trackElementInteraction("Claim Button", "Refer a Friend Incentivized", mapOf("referralId" to referralId2))
                                // UsedRalvoRio and Completed do not act here. They post a single
                                // event that arrives back through the last branch of invoke.
                                setSingleEventValue(eventChannel, PastReferralListEvent.OnUsedRalvoRioTap(referralListItem.referrerAmount))
                            }
                            PastReferralTrackingStatus.Completed -> {
                                val eventChannel = pastReferralsViewModel.eventChannel
                                val referralId3 = referralListItem.referralId
                                trackingManager.trackElementInteraction("Completed Item", "Refer a Friend Incentivized", mapOf("referralId" to referralId3))
                                // OnCompletedTap carries the reward date as well as the referrer
                                // amount, unlike OnUsedRalvoRioTap.
                                setSingleEventValue(eventChannel, PastReferralListEvent.OnCompletedTap(referralListItem.referrerAmount, referralListItem.referralRewardDate))
                            }
                            else -> {}
                        }
                    }
                }
                else if (addressbookReferralEvent is AddressbookReferralEvent.OnInviteContactItemClicked) {
                    // Clicking an invite contact item reloads past referrals, the same call that
                    // load-more makes.
                    receiver.getPastReferralsViewModel().fetchTransactions()
                }
                else if (addressbookReferralEvent == AddressbookReferralEvent.SharesheetGeneratingLink) {
                    // The loading indicator shown here is hidden by both the generated-link and
                    // failed-link branches below.
                    receiver.showLoading()
                }
                else if (addressbookReferralEvent is AddressbookReferralEvent.SharesheetLinkGenerated) {
                    receiver.hideLoading()
                    val sharingLauncher = receiver.sharingLauncher
                    var launchOptions = addressbookReferralEvent.launchOptions
                    // resolveActivity returns null when no app handles the share intent. The catch
                    // covers a launch that still fails after resolution. Both paths show the same
                    // error toast.
                    if (launchOptions.intent.resolveActivity(receiver.requireActivity().getPackageManager()) != null) {
                        try {
                            sharingLauncher.launch(launchOptions, null)
                        }
                        catch (e: ActivityNotFoundException) {
                            receiver.showFragmentToast(receiver.getString(2131955969))
                        }
                    }
                    else {
                        receiver.showFragmentToast(receiver.getString(2131955969))
                    }
                }
                else if (addressbookReferralEvent is AddressbookReferralEvent.SharesheetLinkGenerationFailed) {
                    // Loading must be hidden here too, or the indicator from
                    // SharesheetGeneratingLink would stay on screen after a failure.
                    receiver.hideLoading()
                    receiver.showFragmentToast(receiver.getString(2131955247))
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.GoToTipYourSelf) {
                    // The savings intent is resolved through the global navigator with Referral as
                    // the onboarding source and the event's referrer amount, then started through
                    // the fragment's savings launcher.
                    receiver.savingsLauncher.launch(RoutingComponent.getNavigator().resolveIntent(receiver.requireContext(), IntentKey.Savings(IntentKey.Savings.OnboardingSource.Referral, addressbookReferralEvent.referrerAmount)), null)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.HandleHttpException) {
                    // HTTP failures go to the shared fragment error handler rather than to a
                    // toast.
                    receiver.notifyFragmentError(addressbookReferralEvent.exception)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.OpenBottomSheet) {
                    receiver.showFragment(addressbookReferralEvent.key)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.ShowDisclosure) {
                    receiver.showFragment(FragmentKey.Referral.LegalBottomSheet.INSTANCE)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.ShowFaqBottomSheet) {
                    receiver.showFragment(FragmentKey.Referral.HowItWorksBottomSheet.INSTANCE)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.ExitReferralScreen) {
                    // Exit is signalled by posting Unit once on the shared navigation view model's
                    // mutableNavigation; the fragment does not remove itself here.
                    setSingleEventValue(receiver.shareNavigationViewModel.mutableNavigation, Unit)
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.InviteContact) {
                    val referralTracker2 = receiver.referralTracker
                    // This interaction is tracked through the fragment's own referral tracker,
                    // while the screen views below use the address-book view model's tracker.
                    referralTracker2.trackingManager.trackElementInteraction("Invite Contacts", "Refer a Friend Incentivized")
                    val addressBookViewModel2 = receiver.getAddressBookViewModel()
                    // With closeFriendsEnabled the contact list opens directly; otherwise the
                    // rationale modal is shown, the same modal that RequestContactPermission
                    // dismisses.
                    if (addressBookViewModel2.closeFriendsEnabled) {
                        val referralTracker3 = addressBookViewModel2.referralTracker
                        referralTracker3.trackingManager.trackScreenView("Referral Invite Contact List")
                        // update applies the copy to the state flow's current value, so every
                        // other view state field is kept.
                        addressBookViewModel2.mutableViewState.update { it.copy(showContactList = true) }
                    }
                    else {
                        val referralTracker4 = addressBookViewModel2.referralTracker
                        referralTracker4.trackingManager.trackScreenView("Referral Contact Permission Primer")
                        addressBookViewModel2.mutableViewState.update { it.copy(showRationaleModal = true) }
                    }
                }
                else if (addressbookReferralEvent is com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent.OpenUrl) {
                    // Opens the URL in a custom tab from the fragment's activity.
                    CustomTabsLauncher.openChromeTab(addressbookReferralEvent.url, receiver.requireActivity())
                }
            Unit
        }
        else -> { val pastReferralListEvent = p1 as PastReferralListEvent
                if (pastReferralListEvent is com.ralvorio.referrals.history.PastReferralListEvent.OnUsedRalvoRioTap) {
                    // Both tap events become ReferralInteractionEvent values handled by the
                    // address-book view model; each carries the referrer reward amount, and the
                    // completed event also carries the reward date.
                    receiver.getAddressBookViewModel().handleEvent(ReferralInteractionEvent.OnTysModalUsedRalvoRio(pastReferralListEvent.referrerRewardAmount))
                }
                else if (pastReferralListEvent is com.ralvorio.referrals.history.PastReferralListEvent.OnCompletedTap) {
                    receiver.getAddressBookViewModel().handleEvent(ReferralInteractionEvent.OnTysModalCompleted(pastReferralListEvent.referrerRewardAmount, pastReferralListEvent.rewardDate))
                }
                else if (pastReferralListEvent is com.ralvorio.referrals.history.PastReferralListEvent.SharesheetLinkGenerated) {
                    // Unlike the address-book SharesheetLinkGenerated branch, no hideLoading call
                    // comes before this launch.
                    val sharingLauncher = receiver.sharingLauncher
                    var launchOptions2 = pastReferralListEvent.shareData
                    if (launchOptions2.intent.resolveActivity(receiver.requireActivity().getPackageManager()) != null) {
                        try {
                            sharingLauncher.launch(launchOptions2, null)
                        }
                        catch (e2: ActivityNotFoundException) {
                            receiver.showFragmentToast(receiver.getString(2131955969))
                        }
                    }
                    else {
                        receiver.showFragmentToast(receiver.getString(2131955969))
                    }
                }
                else if (pastReferralListEvent is com.ralvorio.referrals.history.PastReferralListEvent.NetworkError) {
                    // Network failures from the past-referrals list go to the same fragment error
                    // handler as HTTP exceptions.
                    receiver.notifyFragmentError(pastReferralListEvent.exception)
                }
            // Past-referral events matching none of the branches have no effect and return Unit.
            Unit
        }
    }
}
