/*
 * Hosts the address-book referral screen as a Compose layout. It wires the referral,
 * permission-rationale and share view models, two activity-result launchers and a contacts
 * permission helper into that layout. Observers set up once the view exists route one-shot events
 * to the shared header error, to analytics and to permission actions. On every resume it re-reads
 * the READ_CONTACTS grant and reports it to the referral view model. A past-referrals entry point
 * replaces the screen with the history fragment.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.kyc.models.DomainConfirmRalvorioAccountPersonalDetailsRequest
import com.ralvorio.permissions.extensions.getContactsPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.history.PastReferralsDto
import com.ralvorio.referrals.history.PastReferralsFragment
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralStateTracker
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralEvent
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ShareViewModel
import com.ralvorio.referrals.util.StartReferralForResult
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.livedata.observeSingleEvent

class AddressbookReferralFragmentV2 : Fragment() {
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity. That is
     * how header errors and past-referral icon visibility reach beyond this screen.
     */
    internal val shareNavigationViewModel: ShareNavigationViewModel by activityViewModels()

    /**
     * The factory reads referralSourceTag when the view model is first created. The fragment
     * arguments must therefore hold that key before this property is first touched, or creation
     * throws.
     */
    internal val viewModel: AddressBookReferralViewModel by viewModels { savedStataHandle ->
        DomainConfirmRalvorioAccountPersonalDetailsRequest
            .getInjector(this)
            .addressBookReferralViewModelFactory
            .create(
                handle = savedStataHandle,
                context = requireContext(),
                referralSourceTag = referralSourceTag
            )
    }

    internal val contactPermissionRationaleViewModelV2: ContactPermissionRationalViewModelV2 by viewModels { savedStataHandle ->
        DomainConfirmRalvorioAccountPersonalDetailsRequest
            .getInjector(this)
            .contactPermissionRationaleViewModelV2Factory
            .create(handle = savedStataHandle)
    }

    private val shareViewModel: ShareViewModel by viewModels { savedStateHandle ->
        DomainConfirmRalvorioAccountPersonalDetailsRequest
            .getInjector(this).shareViewModelFactory.create(handle = savedStateHandle)
    }

    /**
     * The result callback is empty, so nothing happens here when sharing returns. The contract
     * itself receives the tracking manager.
     */
    internal val sharingLauncher = registerForActivityResult(
        StartReferralForResult(trackingManager = TrackingManagers.getTrackingManager()),
    ) {}

    /**
     * The user may have changed the contacts permission while in system settings. On return, the
     * referral view model re-checks it and renders the contact list from the current state.
     */
    internal val appSettingsLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = {
            viewModel.checkPermissionAndRenderContactList()
        }
    )

    internal val contactsPermissionHelper =
        getContactsPermissionHelper(
            {
                // The first two callbacks both trigger the same share-sheet prompt on the
                // rationale view model.
                contactPermissionRationaleViewModelV2.onShowShareSheetPrompt()
            },
            {
                contactPermissionRationaleViewModelV2.onShowShareSheetPrompt()
            },
            true,
            {
                // The last callback closes the rationale sheet before asking the referral view
                // model to sync contacts.
                contactPermissionRationaleViewModelV2.onDismissRationaleSheet()
                viewModel.syncContacts()
            }
        )

    /**
     * Fetched from TrackingManagers on every access rather than cached.
     */
    internal val tracker: TrackingManager
        get() = TrackingManagers.getTrackingManager()

    // The source tag is stored in the arguments as the enum's ordinal
    internal val referralSourceTag: ReferralSourceTag
        get() {
            // The getter reads the bundle on every access. A missing key or a non-Int value throws
            // RalvorioException. An ordinal outside the enum's range throws an index error, and
            // reordering ReferralSourceTag constants silently changes which tag a stored number
            // maps to.
            val index = arguments?.get("referralSourceTag") as? Int
                ?: throw RalvorioException("Unable to get referralSourceTag from bundle argument")
            // For example, a stored value of 0 maps to the first declared ReferralSourceTag
            // constant.
            return ReferralSourceTag.values()[index]
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        with(FragmentComposeUtils) {
            // The whole view comes from the Compose layout, so there is no XML inflation and the
            // inflater is unused.
            composeLayout {
                AddressbookReferralFragmentComposeLayout(
                    viewLifecycleOwner = this@AddressbookReferralFragmentV2,
                    viewModel = viewModel,
                    sharingLauncher = sharingLauncher,
                    appSettingsLauncher = appSettingsLauncher,
                    contactPermissionRationaleViewModelV2 = contactPermissionRationaleViewModelV2,
                    contactsPermissionHelper = contactsPermissionHelper,
                    shareViewModel = shareViewModel
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observer groups bind to viewLifecycleOwner. They are dropped when the view is
        // destroyed and registered again when it is recreated, which avoids duplicate observers
        // after returning from the back stack.
        setupObservers()
        setupShareObservers()
    }

    private fun setupShareObservers() {
        with(shareViewModel) {
            // Passes the past-referrals icon visibility through unchanged to the activity-scoped
            // navigation view model.
            pastReferralsVisibility.observe(viewLifecycleOwner) { shouldShowPastReferralsIcon ->
                shareNavigationViewModel.onPastReferralsVisibility(shouldShowPastReferralsIcon)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after the system permission dialog or the settings screen closes, so
        // the current grant is read fresh here.
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.READ_CONTACTS
        )
        // checkSelfPermission returns either GRANTED or DENIED, so one of the two branches runs on
        // each resume.
        when (permissionCheck) {
            PackageManager.PERMISSION_GRANTED -> {
                viewModel.handlePermissionGrantedOnResume()
            }

            PackageManager.PERMISSION_DENIED -> {
                viewModel.handlePermissionDeniedOnResume()
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // updateShareState is called on the referral view model for every event, None
            // included, before the branch below. Only an error event has a further effect.
            viewModel.referraShareEvent.observeSingleEvent(viewLifecycleOwner) { event ->
                updateShareState(event)
                when (event) {
                    is AddressbookReferralEvent.StartShareEvent -> {}

                    is AddressbookReferralEvent.ShowErrorEvent -> {
                        // Marks a general error on the shared app header.
                        shareNavigationViewModel.setAppHeaderError(generalError = true)
                    }

                    is AddressbookReferralEvent.None -> {}
                }
            }

            // Inside with(viewModel), this unqualified tracker resolves to the view model's
            // observable tracker state. The logging calls below use the fragment's TrackingManager
            // through the qualified this@ reference.
            tracker.observe(viewLifecycleOwner) {
                when (it) {
                    // Each tracker state logs one interaction under the same screen name with its
                    // own item label, while None logs nothing.
                    AddressBookReferralStateTracker.TrackResendInvite -> {
                        this@AddressbookReferralFragmentV2.tracker.trackInteraction(
                            item = "Resend Invite",
                            screen = "Refer a Friend Incentivized",
                        )
                    }

                    is AddressBookReferralStateTracker.TrackReferredContactExpanded -> {
                        this@AddressbookReferralFragmentV2.tracker.trackInteraction(
                            item = "Referred Contact Info",
                            screen = "Refer a Friend Incentivized",
                        )
                    }

                    is AddressBookReferralStateTracker.TrackReferrerContactExpanded -> {
                        this@AddressbookReferralFragmentV2.tracker.trackInteraction(
                            item = "Referrer Contact Info",
                            screen = "Refer a Friend Incentivized",
                        )
                    }

                    AddressBookReferralStateTracker.None -> {}
                }
            }

            contactPermissionRationaleViewModelV2
                .event
                .observeSingleEvent(viewLifecycleOwner) {
                    when (it) {
                        // Opens the app settings screen through the permission helper.
                        ContactPermissionRationalEvent.AppSettingsNavigation -> {
                            contactsPermissionHelper.launchAppSettings()
                        }

                        ContactPermissionRationalEvent.PermissionGrant -> {
                            // Resolved on the referral view model through the with receiver.
                            onPermissionGranted()
                        }

                        ContactPermissionRationalEvent.PermissionRequest -> {
                            // Requests READ_CONTACTS. The outcome arrives through the callbacks
                            // passed to getContactsPermissionHelper.
                            contactsPermissionHelper.requestContactsPermission()
                        }

                        ContactPermissionRationalEvent.None -> {
                            // no-op
                        }
                    }
                }
        }
    }

    /**
     * The interaction is logged first, so it is recorded even when no activity is attached and the
     * transaction below does not run.
     */
    internal fun launchPastReferrals() {
        TrackingManagers.getTrackingManager().trackInteraction(
            item = "Past Referrals",
            screen = "Refer a Friend Incentivized",
        )
        // Reads referralSourceTag from the arguments, so this throws if that key is missing.
        // fromDeeplink is false because this path starts inside the screen.
        val dto = PastReferralsDto(
            referralSourceTag = referralSourceTag,
            fromDeeplink = false,
            screenContext = PastReferralsScreenContext.LongFormReferralScreen
        )
        activity?.fragmentTransaction {
            // Replaces the current content with the past-referrals fragment built from the dto.
            replace(PastReferralsFragment.newInstance(dto))
        }
    }

    companion object
}
