/*
 * Hosts the Compose referral screen and turns the view model's one-shot events into sharing,
 * navigation, bottom sheets, toasts and contacts-permission flows. Injection and registration of
 * the sharing launcher happen in onAttach. The view models are built lazily from the injector,
 * with the referral source tag read from the arguments. onViewCreated observes referralShareEvent
 * and pastReferralsVisibility on the view lifecycle, then starts a contacts sync when permission
 * is not denied; onResume repeats that permission check. Permission outcomes arrive through
 * contactsPermissionHelper callbacks and the app-settings launcher, which close the rationale
 * modal and sync contacts.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.configvars.referral.AddressbookReferralConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.R
import com.ralvorio.lib.referrals.di.LibReferralsModule_ProvideClockProviderFactory
import com.ralvorio.lib.referrals.model.PastReferralsDto
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.network.home.model.ProductsRecurringBills
import com.ralvorio.notificationcenter.di.DaggerNotificationCenterComponent_IA
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.permissions.extensions.getContactsPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.history.PastReferralsFragment
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralScreenV3
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ShareViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import com.ralvorio.referrals.di.getInjector

internal class ReferralFragmentV3 : Fragment() {

    /**
     * Filled by inject(this) in onAttach, so it can't be read before the fragment is attached.
     */
    @Inject
    lateinit var addressbookReferralConfigVars: AddressbookReferralConfigVars

    /**
     * Assigned in onAttach from the injector's startReferralForResult contract. It must be set
     * before a SharesheetLinkGenerated event launches it. Its results go to onSharingResult, which
     * ignores them.
     */
    lateinit var sharingLauncher: ActivityResultLauncher<StartReferralOptions>

    @Inject
    lateinit var tracker: TrackingManager

    /**
     * Scoped to the activity, so closeShare on ExitReferralScreen acts on the instance the host
     * activity shares, not on one owned by this fragment.
     */
    private val shareNavigationViewModel: ShareNavigationViewModel by activityViewModels()

    /**
     * Created on first access, which calls requireContext and getReferralSourceTag. Touching it
     * before attachment, or without a referralSourceTag argument, throws.
     */
    internal val viewModel: AddressBookReferralViewModel by viewModels { savedStateHandle ->
        this.getInjector()
            .addressBookReferralViewModelFactory.create(
                handle = savedStateHandle,
                ctx = requireContext(),
                referralSourceTag = getReferralSourceTag()
            )
    }

    /**
     * Scoped to this fragment and built from the injector factory with only the saved-state
     * handle.
     */
    private val shareViewModel: ShareViewModel by viewModels { savedStateHandle ->
        this.getInjector()
            .shareViewModelFactory.create(
                handle = savedStateHandle,
            )
    }

    /**
     * Registered while the fragment is constructed, before it is created. The callback ignores
     * activityResult and re-checks the permission state instead: it always closes the rationale
     * modal and syncs contacts only if permission is no longer denied.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            viewModel.onDismissRationaleModal()
            if (!contactsPermissionHelper.isDenied(requireContext())) {
                viewModel.syncContacts()
            }
        }

    /**
     * Built at construction, but its lambdas read viewModel only when invoked, so the lazy view
     * model isn't created early. The fourth callback closes the modal and syncs contacts; the
     * first two only close the modal.
     */
    private val contactsPermissionHelper =
        getContactsPermissionHelper(
            { viewModel.onDismissRationaleModal() },
            { viewModel.onDismissRationaleModal() },
            true,
            {
                viewModel.onDismissRationaleModal()
                viewModel.syncContacts()
            }
        )

    /**
     * The tag travels as an enum ordinal, so index 2 maps to the third ReferralSourceTag entry and
     * reordering the entries changes every mapping. A missing or non-Int argument throws
     * RalvorioException, and an out-of-range index throws from the list lookup.
     */
    private fun getReferralSourceTag(): ReferralSourceTag {
        val tagIndex = arguments?.get("referralSourceTag") as? Int
            ?: throw RalvorioException("Unable to get referralSourceTag from bundle argument")
        return ReferralSourceTag.entries[tagIndex]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before the view models or the UI read tracker or the injected config.
        this.getInjector().inject(this)
        // Registering here, in onAttach, keeps the registration before the fragment reaches the
        // created state, which registerForActivityResult requires.
        sharingLauncher = registerForActivityResult(
            this.getInjector().startReferralForResult,
            ::onSharingResult
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeLayout {
        DS.DesignSystemTheme {
            ViewCardDetailsViewModel.ThemedSurface {
                // The Yes callback sends the same label and screen name both to the tracker and to
                // showShareSheet. The No callback only records a UserInteractedWithElement event;
                // it changes no view-model state.
                ReferralScreenV3(
                    addressBookViewModel = viewModel,
                    trackingManager = tracker,
                    onShowShareBottomSheet = { viewModel.onDismissReferralShare() },
                    onTriggerShareSheet = {
                        tracker.trackInteraction("Referral Invite More Friends - Yes", "Refer a Friend Incentivized")
                        viewModel.showShareSheet("Referral Invite More Friends - Yes", "Refer a Friend Incentivized")
                    },
                    onClickNo = {
                        tracker.track(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            NotificationCenterViewState.toMap(UserInteractedWithElementParameters("Referral Invite More Friends - No"))
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so handling stops when the view is destroyed and a
        // recreated view attaches a fresh observer.
        viewModel.referralShareEvent.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is AddressbookReferralEvent.SharesheetLinkGenerationFailed -> {
                    // Closes the loading fragment shown by SharesheetGeneratingLink before the
                    // error toast. The success branch closes it the same way.
                    IsUserEligibleForTiplessCashOutUseCase.dismissSupportLoadingFragment(this)
                    showSafeToast(getString(R.string.msg_error_generating_link))
                }
                AddressbookReferralEvent.SharesheetGeneratingLink -> {
                    showSupportLoadingFragment()
                }
                is AddressbookReferralEvent.SharesheetLinkGenerated -> {
                    IsUserEligibleForTiplessCashOutUseCase.dismissSupportLoadingFragment(this)
                    // Launches the share flow with the options carried by the event. The trailing
                    // lambda shows the no-sharing-apps toast.
                    DaggerNotificationCenterComponent_IA.safeLaunch(sharingLauncher, requireActivity(), event.launchOptions) {
                        showSafeToast(getString(R.string.referral_share_error_no_sharing_apps))
                    }
                }
                is AddressbookReferralEvent.HandleHttpException -> {
                    ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
                }
                is AddressbookReferralEvent.InviteContact -> {
                    tracker.trackInteraction("Invite Contacts", "Refer a Friend Incentivized")
                    // Only tracks the tap and opens the rationale modal. The permission request
                    // itself happens in the RequestContactPermission branch.
                    viewModel.onShowRationaleModal()
                }
                is AddressbookReferralEvent.ShowPastReferral -> {
                    tracker.trackInteraction("Past Referrals", "Refer a Friend Incentivized")
                    // Re-reads the source tag from the arguments so the history screen gets the
                    // same tag as this one, with isDeepLink fixed to false.
                    PastReferralsDto(
                        referralSourceTag = getReferralSourceTag(),
                        isDeepLink = false,
                        pastReferralsScreenContext = PastReferralsScreenContext.IncentivizedReferralScreen
                    )
                        .let { pastReferralsDto ->
                            activity?.fragmentTransaction {
                                // Replaces the content of the container with the history fragment
                                // and adds it to the back stack, so Back returns to this screen.
                                // If the fragment is detached, activity is null and nothing
                                // happens.
                                fun FragmentTransaction.replacePastReferrals() {
                                    val fragment = PastReferralsFragment.newInstance(pastReferralsDto)
                                    replace(
                                        LibReferralsModule_ProvideClockProviderFactory.container,
                                        fragment
                                    )
                                    addToBackStack(PastReferralsFragment.TAG)
                                }
                                this.replacePastReferrals()
                            }
                        }
                }

                is AddressbookReferralEvent.ShowAlertToast -> {
                    // Hands the alert kind back to the view model.
                    viewModel.showAlertToast(event.kind)
                }

                is AddressbookReferralEvent.RequestContactPermission -> {
                    // The modal is closed first in every branch. Previously requested and
                    // permanently denied leads to app settings; requested and still denied asks
                    // again; requested and not denied syncs; never requested makes the first
                    // request.
                    viewModel.onDismissRationaleModal()
                    if (contactsPermissionHelper.isRequested(requireContext())) {
                        if (contactsPermissionHelper.isPermanentlyDenied(requireActivity())) {
                            showSafeToast(R.string.denied_contacts_permission_subtitle)
                            // Opens this app's system details page so the user can grant access
                            // there. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the
                            // back stack and the recents list. The return is handled by
                            // appSettingsLauncher.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + requireContext().packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            appSettingsLauncher.launch(intent)
                        } else if (contactsPermissionHelper.isDenied(requireContext())) {
                            contactsPermissionHelper.requestPermission(
                                requireActivity(),
                                childFragmentManager
                            )
                        } else {
                            // permission granted, proceed to syncing contacts
                            viewModel.syncContacts()
                        }
                    } else {
                        // open the modal that asks for permission
                        contactsPermissionHelper.requestPermission(
                            requireActivity(),
                            childFragmentManager
                        )
                    }
                }

                is AddressbookReferralEvent.ShowFaqBottomSheet -> {
                    // Both FAQ and disclosure go through showBottomSheet, differing only in the
                    // routing key.
                    showBottomSheet(
                        fragmentKey = FragmentKey.Referral.HowItWorksBottomSheet,
                    )
                }

                is AddressbookReferralEvent.ShowDisclosure -> {
                    showBottomSheet(
                        fragmentKey = FragmentKey.Referral.LegalBottomSheet,
                    )
                }
                is AddressbookReferralEvent.ExitReferralScreen -> {
                    shareNavigationViewModel.closeShare()
                }
            }
        }

        // Only a true value opens past referrals, by setting showPastReferrals; false values are
        // ignored.
        shareViewModel.pastReferralsVisibility.observe(viewLifecycleOwner) { shouldNavigate ->
            if (shouldNavigate) {
                viewModel.showPastReferrals.value = true
            }
        }

        // Runs on every view creation when permission isn't denied. It passes false, unlike the
        // other syncContacts calls, which take no argument.
        if (!contactsPermissionHelper.isDenied(requireContext())) {
            viewModel.syncContacts(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume when permission is not denied.
        if (!contactsPermissionHelper.isDenied(requireContext())) {
            viewModel.handlePermissionGrantedOnResume()
        }
    }

    companion object {
        /**
         * Passed as a function reference to the sharing launcher; any result, success or cancel,
         * is dropped.
         */
        private fun onSharingResult(activityResult: ActivityResult) {
            // The sharing result is not used.
        }

        /**
         * Asks the navigator for the fragment behind the key. Anything that isn't a
         * BottomSheetDialogFragment is silently not shown. The sheet uses the activity's fragment
         * manager, tagged with its simple class name.
         */
        fun Fragment.showBottomSheet(fragmentKey: FragmentKey) {
            val fragment = RoutingComponent.navigator.createFragment(fragmentKey)
            (fragment as? BottomSheetDialogFragment)?.show(
                requireActivity().supportFragmentManager,
                fragment::class.java.simpleName
            )
        }
    }
}
