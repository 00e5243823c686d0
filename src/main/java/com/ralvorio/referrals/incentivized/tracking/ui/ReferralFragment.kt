/*
 * Hosts the incentivized referral screen, drawn in Compose, and links it to three view models: two
 * scoped to this fragment for the address book and past referrals, and one shared with the
 * activity for share navigation. Each view model's one-shot events are turned here into bottom
 * sheets, loading overlays, toasts, share-link launches, analytics calls or navigation. The
 * contacts permission is handled through a PermissionsHelper, a stored "asked before" flag and
 * this app's settings page. Result launchers are registered at construction or in onAttach, before
 * the fragment is created. Injection happens in onAttach, observers are set up in onViewCreated,
 * and contact syncing is checked again in onViewCreated and onResume.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.ContactsPermissionCallback
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent
import com.ralvorio.referrals.history.PastReferralListEvent
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreen
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import android.net.Uri
import android.provider.Settings
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlinx.coroutines.flow.update

class ReferralFragment : Fragment() {

    internal val shareNavigationViewModel: ShareNavigationViewModel by activityViewModels()
    /**
     * Built by the injected factory with the saved state handle, the context and the source tag,
     * so the fragment's arguments must already hold a valid tag when the model is first read.
     */
    val addressBookViewModel: AddressBookReferralViewModel by viewModels { savedStateHandle ->
        this.getInjector().addressBookReferralViewModelFactory.create(savedStateHandle, requireContext(), getReferralSourceTag())
    }
    /**
     * Its factory is given the IncentivizedReferralScreen context and the same source tag as the
     * address book model.
     */
    val pastReferralsViewModel: PastReferralsViewModel by viewModels { savedStateHandle ->
        this.getInjector().pastReferralsViewModelFactory.create(PastReferralsScreenContext.IncentivizedReferralScreen, getReferralSourceTag())
    }

    @Inject
    lateinit var referralTracker: ReferralTracker

    /**
     * Assigned in onAttach; calling launch before that throws
     * UninitializedPropertyAccessException. Both view models' SharesheetLinkGenerated events are
     * sent through it.
     */
    lateinit var referralLauncher: ActivityResultLauncher<StartReferralOptions>

    /**
     * Only a RESULT_OK result is forwarded to the shared view model; a cancelled result is
     * dropped. The second launcher below works the same way with the second share callback.
     */
    private val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            shareNavigationViewModel.onFirstShareIntentCompleted()
        }
    }

    private val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            shareNavigationViewModel.onSecondShareIntentCompleted()
        }
    }

    // Back from this app's settings page, the contacts permission is checked again.
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ReferralResultCallback(this, 1)
    )

    /**
     * Registered while the fragment is being built, for READ_CONTACTS only. The first callback
     * turns close friends on, resyncs contacts and refreshes past referrals; the third and fourth
     * both recompute the close-friends flag from hasAllPermissions, and the second slot is null.
     */
    internal val permissionsHelper: PermissionsHelper = PermissionsHelper().apply {
        registerForFragment(
            fragment = this@ReferralFragment,
            permissions = arrayListOf(Manifest.permission.READ_CONTACTS),
            callback = ContactsPermissionCallback(
                {
                    addressBookViewModel.setCloseFriendsEnabled(true)
                    addressBookViewModel.syncContacts(resync = true)
                    pastReferralsViewModel.refresh()
                },
                null,
                {
                    addressBookViewModel.setCloseFriendsEnabled(
                        !permissionsHelper.hasAllPermissions(
                            requireContext()
                        )
                    )
                },
                {
                    addressBookViewModel.setCloseFriendsEnabled(
                        !permissionsHelper.hasAllPermissions(
                            requireContext()
                        )
                    )
                }
            ),
            rationalRequired = true
        )
    }

    // The argument holds the ordinal of the tag in ReferralSourceTag.entries
    internal fun getReferralSourceTag(): ReferralSourceTag {
        // A missing argument or one that is not an Int ends in RalvorioException. For example, 0
        // gives the first entry, while a negative value or one past the last entry throws
        // IndexOutOfBoundsException.
        val tagIndex =
            arguments?.get(ARG_REFERRAL_SOURCE_TAG) as? Int
                ?: throw RalvorioException("Unable to get referralSourceTag from bundle argument")
        return ReferralSourceTag.entries[tagIndex]
    }

    fun showFragment(fragmentKey: FragmentKey) {
        // Only a BottomSheetDialogFragment is shown, on the activity's fragment manager and tagged
        // with its class's simple name; any other resolved fragment is dropped without notice.
        RoutingComponent.navigator.resolveFragment(fragmentKey).also {
            val fragment = it as? BottomSheetDialogFragment
            fragment?.show(requireActivity().supportFragmentManager, it::class.java.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The close icon sets Unit on the shared navigation holder, the same signal the
        // ExitReferralScreen event sends, so both exits go through the activity-scoped view model.
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    ReferralScreen(
                        viewModel = addressBookViewModel,
                        pastReferralsViewModel = pastReferralsViewModel,
                        onCloseIconClick = {
                            shareNavigationViewModel.mutableNavigation.value = Unit
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner instead of the fragment, so they follow
        // the view and are set up again each time it is recreated. Events that the when does not
        // list fall through to Unit.
        addressBookViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is AddressbookReferralEvent.OpenBottomSheet -> showFragment(event.key)
                is AddressbookReferralEvent.ShowDisclosure -> showFragment(FragmentKey.Referral.LegalBottomSheet)
                // The loading shown while the share link is made closes once it is made or has failed.
                is AddressbookReferralEvent.SharesheetGeneratingLink -> showLoading()
                is AddressbookReferralEvent.SharesheetLinkGenerated -> {
                    hideLoading()
                    // The loading overlay is hidden before the share sheet is launched with the
                    // options carried by the event.
                    referralLauncher.launch(event.launchOptions)
                }
                is AddressbookReferralEvent.SharesheetLinkGenerationFailed -> {
                    hideLoading()
                    showFragmentToast(getString(R.string.msg_error_generating_link))
                }
                is AddressbookReferralEvent.ExitReferralScreen -> shareNavigationViewModel.mutableNavigation.value = Unit
                is AddressbookReferralEvent.OnLoadMorePastReferrals -> pastReferralsViewModel.fetchTransactions()
                // An invited contact shows in the past referrals once they are fetched again.
                is AddressbookReferralEvent.OnInviteContactItemClicked -> pastReferralsViewModel.fetchTransactions()
                is AddressbookReferralEvent.InviteContact -> {
                    // The interaction is logged through this fragment's injected tracker, and the
                    // screen view through the tracker of the address book view model.
                    referralTracker.trackingManager.trackElementInteraction("Invite Contacts", "Refer a Friend Incentivized")
                    // With close friends on (contacts readable) the contact list opens; otherwise the
                    // permission primer asks first.
                    val contactsOpen = addressBookViewModel.closeFriendsEnabled
                    addressBookViewModel.referralTracker.trackingManager.trackScreenView(
                        if (contactsOpen) "Referral Invite Contact List" else "Referral Contact Permission Primer")
                    // update re-applies the lambda until its compare-and-set succeeds, so
                    // concurrent writes are not lost. Only one flag is set to true, and the other
                    // is left as it was.
                    addressBookViewModel.viewStateFlow.update {
                        if (contactsOpen) it.copy(contactSheetVisible = true) else it.copy(isRationaleVisible = true)
                    }
                }
                is AddressbookReferralEvent.RequestContactPermission -> requestContactPermission()
                is AddressbookReferralEvent.ShowAlertToast -> addressBookViewModel.alertToastState.value = AlertToastViewState(
                    if (event.kind == AddressBookReferralViewModel.AlertToastKind.EMPTY) View.VISIBLE else null,
                    if (event.kind == AddressBookReferralViewModel.AlertToastKind.ERROR) View.VISIBLE else null)
                is AddressbookReferralEvent.HandleHttpException -> notifyFragmentError(event.exception)
                is AddressbookReferralEvent.OnPastReferralActionTapped -> onPastReferralAction(event.referralId)
                // The Tip Yourself modal's button opens Tip Yourself with the referral's reward.
                is AddressbookReferralEvent.GoToTipYourSelf -> startActivity(RoutingComponent.navigator.resolveIntent(requireContext(),
                    IntentKey.Savings(IntentKey.Savings.OnboardingSource.Referral, event.referrerAmount)))
                // The multi-product terms' bonus terms link opens its page.
                is AddressbookReferralEvent.OpenUrl -> CustomTabsLauncher.launch(event.url, requireActivity())
                else -> Unit
            }
        }

        // Past referrals reuse referralLauncher, so a link made from a history row opens the same
        // share flow as one made from the address book.
        pastReferralsViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is PastReferralListEvent.SharesheetLinkGenerated -> referralLauncher.launch(event.launchOptions)
                is PastReferralListEvent.NetworkError -> notifyFragmentError(event.exception)
                else -> Unit
            }
        }

        // Runs after both observers are set up.
        addressBookViewModel.setCloseFriendsEnabled(
            !permissionsHelper.hasAllPermissions(requireContext())
        )

        if (!permissionsHelper.hasAllPermissions(requireContext())) {
            addressBookViewModel.syncContacts(false)
            pastReferralsViewModel.fetchTransactions()
        }
    }

    /**
     * A past referral's button: a reward to claim (UsedRalvoRio) or a granted one (Completed) shows the Tip Yourself
     * modal with its amount. A row no longer listed does nothing.
     */
    private fun onPastReferralAction(referralId: String) {
        // Reads the current LiveData value once. The method returns without doing anything when
        // there is no list yet, or when no Content item has this id; the first match wins if ids
        // repeat.
        val item = pastReferralsViewModel.listStateLiveData.value?.referralListItems
            ?.filterIsInstance<ReferralListItem.Content>()?.firstOrNull { it.referralId == referralId } ?: return
        val tracking = pastReferralsViewModel.trackingManager
        // Each of the two handled statuses logs its own element name with the referral id.
        // Completed also passes the reward date to the modal, and every other status is ignored.
        when (item.referralTrackingStatus) {
            PastReferralTrackingStatus.UsedRalvoRio -> {
                tracking.trackElementInteraction("Claim Button", "Refer a Friend Incentivized", mapOf("referralId" to referralId))
                addressBookViewModel.handleEvent(ReferralInteractionEvent.OnTysModalUsedRalvoRio(item.referrerAmount))
            }
            PastReferralTrackingStatus.Completed -> {
                tracking.trackElementInteraction("Completed Item", "Refer a Friend Incentivized", mapOf("referralId" to referralId))
                addressBookViewModel.handleEvent(ReferralInteractionEvent.OnTysModalCompleted(item.referrerAmount, item.referralRewardDate))
            }
            else -> Unit
        }
    }

    /**
     * The primer goes away first. A contacts ask refused for good can only be granted in this app's
     * settings page; one never asked, or still refused, asks again; a granted one syncs the contacts.
     */
    private fun requestContactPermission() {
        addressBookViewModel.dismissRationaleModal()
        // The flag is stored in the "permissions_state" preferences under "requested" plus the
        // enum constant's name, which gives "requestedContacts", and reads false when it was never
        // written.
        val asked = requireContext().getSharedPreferences("permissions_state", Context.MODE_PRIVATE)
            .getBoolean("requested" + RuntimePermission.Contacts.name, false)
        // The settings branch needs the flag to be true and the helper to report a permanent
        // denial. The toast explains the refusal before the settings page opens.
        if (asked && permissionsHelper.isPermanentlyDenied(requireActivity())) {
            showSafeToast(getString(R.string.denied_contacts_permission_subtitle))
            // The intent targets this app's details page through a "package:" URI. NO_HISTORY
            // keeps that page off the back stack, and EXCLUDE_FROM_RECENTS keeps it out of the
            // recents list.
            appSettingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName))
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            )
        } else if (!asked || permissionsHelper.hasAllPermissions(requireContext())) {
            // Reached when the flag is false or all permissions are held. Otherwise, with the flag
            // true, the permission missing and no permanent denial, syncContacts(true) runs
            // instead.
            permissionsHelper.request(requireActivity(), childFragmentManager, false)
        } else {
            addressBookViewModel.syncContacts(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, since referralTracker and the injector's
        // startReferralForResult contract are used right after this.
        this.getInjector().inject(this)

        // Registering here, before onCreate, meets the rule that result launchers be registered
        // before the fragment is created.
        referralLauncher = registerForActivityResult(
            this.getInjector().startReferralForResult, ReferralResultCallback(this, 0)
        )
    }

    override fun onResume() {
        super.onResume()
        // A single snapshot of the state is used for the whole check.
        val currentState: AddressBookViewState = addressBookViewModel.viewStateFlow.value
        // A resync starts only when hasAllPermissions is false and the contacts are still loading,
        // the list is empty, or the last sync failed. For example, an empty list with no error
        // still resyncs on each resume.
        if (!permissionsHelper.hasAllPermissions(requireContext()) &&
            (currentState.isLoadingContacts || currentState.contacts.isEmpty() || currentState.syncError)
        ) {
            addressBookViewModel.syncContacts(resync = true)
        }
    }

    companion object {
        /**
         * Whoever builds this fragment's arguments must store the tag's ordinal as an Int under
         * this key.
         */
        private const val ARG_REFERRAL_SOURCE_TAG = "referralSourceTag"
    }
}
