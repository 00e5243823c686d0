/*
 * Runs the address book referral screen: it binds a contacts list, the invite and share buttons
 * and a disclaimer to AddressBookReferralViewModel, then draws that view model's LiveData states
 * (loading, empty, content, close), alert toasts and tracking events. Contact permission is
 * checked in onResume and again when the invite button is tapped, and each result goes to the view
 * model. A rationale child fragment reports its choice through a fragment result listener.
 * ShareViewModel controls whether the past-referrals button is shown and records sent links. All
 * observers are registered at the end of onViewCreated, after the views and the layout manager
 * exist.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.savings.di.background_error
import com.ralvorio.data.savings.di.content_error
import com.ralvorio.design_system.components.shared.divider.address_book_divider
import com.ralvorio.design_system.components.shared.divider.ic_textfield_error
import com.ralvorio.design_system.components.shared.divider.ic_timer_clock
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.referrals.databinding.FrgamentIncentivizedAddressBookReferralBinding
import com.ralvorio.referrals.history.PastReferralsDto
import com.ralvorio.referrals.history.PastReferralsFragment
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ShareViewModel
import com.ralvorio.referrals.util.StartReferralForResult
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.ui.util.recyclerview.StickyHeaderLinearLayoutManager
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import resources.LayoutIds

/**
 * Implements the modal dialog and past-referrals listeners, so modal button clicks and the
 * past-referrals share CTA call back into this fragment.
 */
class AddressbookReferralFragment : Fragment(LayoutIds.frgament_incentivized_address_book_referral), RalvorioModalDialog.Listener,
    PastReferralsFragment.Listener {

    /**
     * The binding comes from AutoPayFaqTracker.viewBinding with the generated bind function. It is
     * only read in onViewCreated, in view listeners and in observers tied to viewLifecycleOwner.
     */
    internal val binding by AutoPayFaqTracker.viewBinding(
        this,
        FrgamentIncentivizedAddressBookReferralBinding::bind,
    )

    /**
     * Scoped to the host activity by activityViewModels, so fragments of the same activity share
     * one instance.
     */
    internal val shareNavigationViewModel: ShareNavigationViewModel by activityViewModels()

    /**
     * The getter calls getTrackingManager on every access and caches nothing.
     */
    internal val tracker: TrackingManager
        get() = TrackingManagers.getTrackingManager()

    /**
     * The factory passes the fragment arguments as defaults for the SavedStateHandle, along with
     * the context and the source tag. getReferralSourceTag therefore runs the first time viewModel
     * is accessed, and a bad argument throws at that access.
     */
    internal val viewModel: AddressBookReferralViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                this@AddressbookReferralFragment.getInjector()
                    .addressBookReferralViewModelFactory
                    .create(handle, requireContext(), getReferralSourceTag(this@AddressbookReferralFragment)) as T
        }
    }
    /**
     * Built the same way as viewModel, but its factory receives only the SavedStateHandle.
     */
    private val shareViewModel: ShareViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                this@AddressbookReferralFragment.getInjector()
                    .shareViewModelFactory
                    .create(handle) as T
        }
    }
    /**
     * The two invite callbacks send the same event name and differ only in contactInviteStatus and
     * in the resend flag passed to sendInvite. Any contact type other than Phone is reported as
     * "Email". The search callback scrolls the given position to the top with zero offset. It
     * relies on linearLayoutManager, which is assigned in onViewCreated.
     */
    internal val listAdapter = AddressbookReferralAdapter(
        onInviteClicked = { item ->
            ActivationSuccessTracker.trackInteraction(
                tracker,
                "Address Book - Invite button", "Refer a Friend Incentivized",
                mapOf(
                    "contactType" to (if (item.contactType == AddressBookItemType.Phone) "Phone" else "Email"),
                    "contactInviteStatus" to "Uninvited"
                )
            )
            viewModel.sendInvite(item, false)
        },
        onInviteAgainClicked = { item ->
            ActivationSuccessTracker.trackInteraction(
                tracker,
                "Address Book - Invite button", "Refer a Friend Incentivized",
                mapOf(
                    "contactType" to (if (item.contactType == AddressBookItemType.Phone) "Phone" else "Email"),
                    "contactInviteStatus" to "Invited"
                )
            )
            viewModel.sendInvite(item, true)
        },
        onSearchCtaClicked = {
            linearLayoutManager.scrollToPositionWithOffset(it, 0)
            viewModel.onSearchClicked()
        },
        filterContacts = { query -> viewModel.searchContact(query) },
        pastReferralsClickListener = { launchPastReferrals(this) },
        copyToClipboardButtonListener = { onShareMyLinkClicked(this, null) }
    )

    /**
     * The result callback is empty, so whatever the sharing activity returns is ignored. The
     * contract only receives the tracking manager.
     */
    internal val sharingLauncher = registerForActivityResult(StartReferralForResult(TrackingManagers.getTrackingManager())) {}

    /**
     * Assigned inside the also block in onViewCreated, before the divider decoration reads its
     * orientation.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Inside with(viewModel), tracker resolves to the view model's member, because that receiver
     * is the innermost implicit one. It is not the fragment's TrackingManager property.
     */
    private fun setupObservers() {
        with(viewModel) {
            alertToastViewState.observe(viewLifecycleOwner, ::alertToastObserver)
            referraShareEvent.observeSingleEvent(viewLifecycleOwner, ::shareEventObserver)
            referralSentEvent.observeSingleEvent(viewLifecycleOwner, ::sentEventObserver)
            viewState.observe(viewLifecycleOwner, ::viewStateObserver)
            tracker.observe(viewLifecycleOwner, ::trackerObserver)
        }
    }

    private fun setupShareObservers() {
        with(shareViewModel) {
            pastReferralsVisibility.observe(viewLifecycleOwner, ::pastReferralsObserver)
        }
    }

    /**
     * The request key joins the Action class name with childFragmentManager.hashCode(). The
     * rationale fragment must build the same key from the same manager, or its result never
     * arrives. Because viewLifecycleOwner is passed, the listener is removed when the view is
     * destroyed.
     */
    private fun setupFragmentObservers() {
        childFragmentManager.setFragmentResultListener(
            "${ContactPermissionRationaleFragment.Action::class.java.name}${childFragmentManager.hashCode()}",
            viewLifecycleOwner,
            ::fragmentResultObserver,
        )
    }

    /**
     * Any state other than Initialized, including null, clears the toast.
     */
    private fun alertToastObserver(alertToast: AlertToastViewState?) {
        if (alertToast is AlertToastViewState.Initialized) {
            binding.alertToast.alertToastData = alertToast.data
        } else {
            binding.alertToast.clear(null)
        }
    }

    /**
     * Both null and false hide the button; only true shows it.
     */
    private fun pastReferralsObserver(visibility: Boolean?) {
        binding.shareReferrals.visibility = if (visibility == true) View.VISIBLE else View.GONE
    }

    /**
     * Only InvokeSharingModal acts, launching the share activity with its options; every other
     * event is ignored.
     */
    private fun shareEventObserver(event: AddressbookReferralEvent?) {
        when (event) {
            is AddressbookReferralEvent.InvokeSharingModal -> {
                sharingLauncher.launch(event.options)
            }
            else -> {}
        }
    }

    /**
     * The !! on the campaign and loan ids throws NullPointerException if the injected campaign
     * model lacks either one when a sent event arrives. The subcategory is fixed to "Onboarding"
     * and isOnboarding to true.
     */
    private fun sentEventObserver(event: Unit?) {
        with(shareViewModel) {
            val incentivizedCampaignDataModel =
                this@AddressbookReferralFragment.getInjector()
                    .incentivizedCampaignDataModel
            onMoreReferralLinkSent(
                subcategory = "Onboarding",
                campaignId = incentivizedCampaignDataModel.currentCampaignId!!,
                loanId = incentivizedCampaignDataModel.currentLoanId!!,
                campaignType = incentivizedCampaignDataModel.campaignType,
                isOnboarding = true,
                referralSourceTag = getReferralSourceTag(this@AddressbookReferralFragment),
            )
        }
    }

    /**
     * Child 1 of screenAnimator is the empty screen and child 0 the content list. Loading only
     * shows the spinner and leaves the current child in place. CloseForNoAddressBook leaves the
     * screen by popping the back stack. Null and other states do nothing.
     */
    private fun viewStateObserver(state: AddressbookReferralViewState?) {
        when (state) {
            is AddressbookReferralViewState.EmptyScreenVisible -> {
                binding.screenAnimator.displayedChild = 1
                binding.progressBar.visibility = View.GONE
            }
            is AddressbookReferralViewState.Loading -> binding.progressBar.visibility = View.VISIBLE
            is AddressbookReferralViewState.CloseForNoAddressBook -> findNavController().popBackStack()
            is AddressbookReferralViewState.ContentVisible -> {
                binding.addressBookList.apply {
                    // Posting defers submitList to the list's message queue. The empty screen is
                    // swapped out and the spinner hidden only after the new contacts are
                    // submitted. The spinner is also hidden when the empty screen is shown.
                    post {
                        listAdapter.submitList(state.contacts)
                        binding.screenAnimator.displayedChild = 0
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Screen views are tracked with the event's own name and properties. Interactions are sent as
     * UserInteractedWithElement, with a payload built by SunCoUserCredentials.toMap.
     */
    private fun trackerObserver(event: AddressbookReferralTrackingEvent?) {
        when (event) {
            is AddressbookReferralTrackingEvent.TrackScreenViewed ->
                TrackingManagers.getTrackingManager().track(event.screenName, event.customProps)
            is AddressbookReferralTrackingEvent.TrackInteraction ->
                TrackingManagers.getTrackingManager().track(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    SunCoUserCredentials.toMap(event.interaction)
                )
            null -> {}
        }
    }

    /**
     * The requestKey is ignored. Only ACTION_SYSTEM_PERMISSION_PROMPT asks for the system
     * permission. Any other action, including a missing or null value, takes the no-permission
     * path.
     */
    private fun fragmentResultObserver(requestKey: String, result: Bundle) {
        when (result.getSerializable(ContactPermissionRationaleFragment.KEY_ACTION) as ContactPermissionRationaleFragment.Action?) {
            ContactPermissionRationaleFragment.Action.ACTION_SYSTEM_PERMISSION_PROMPT ->
                viewModel.requestPermission()
            else ->
                viewModel.handleNoPermissionGrantedContactClick()
        }
    }

    /**
     * Runs on every resume, including a return from the system permission dialog or from settings,
     * so the view model re-evaluates the contacts permission each time.
     */
    override fun onResume() {
        super.onResume()
        when (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS)) {
            PackageManager.PERMISSION_DENIED -> viewModel.handlePermissionDeniedOnResume()
            PackageManager.PERMISSION_GRANTED -> viewModel.handlePermissionGrantedOnResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imageClose.setOnClickListener {
                TrackingManagers.getTrackingManager().trackInteraction("Back Arrow", "Refer a Friend Incentivized")
                findNavController().popBackStack()
            }
            // Permission is checked at click time: granted goes to the invite flow, and any other
            // result goes to the no-permission handler.
            inviteContactsCta.setOnClickListener {
                TrackingManagers.getTrackingManager().trackInteraction("Invite Contacts", "Refer a Friend Incentivized")

                when (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                    PackageManager.PERMISSION_GRANTED -> viewModel.handleInviteContactsClick()
                    else -> viewModel.handleNoPermissionGrantedContactClick()
                }
            }
            // The Share My Link button and the adapter's copy-to-clipboard callback both end in
            // onShareMyLinkClicked, with the same tracking and share-sheet origin.
            shareLinkCta.setOnClickListener { onShareMyLinkClicked(this@AddressbookReferralFragment, it) }
        }

        val context = requireContext()
        val incentivizedCampaignDataModel =
            getInjector().incentivizedCampaignDataModel
        val addressbookReferralConfigVars =
            getInjector().addressbookReferralConfigVars
        with(binding) {
            // The styled title text is resolved to a string with the current context.
            title.text = StyleableText.Builder(MaxInfoStateModel.incentivized_referral_title).build().getString(context)
            textDisclaimer.text = AddressBookItem.getDisclaimerText(
                context,
                requireActivity(),
                addressbookReferralConfigVars,
                incentivizedCampaignDataModel
            )
            // Without LinkMovementMethod, links in the spanned disclaimer text would not respond
            // to taps.
            textDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            shareLinkCta.text = getString(MaxInfoStateModel.address_book_share_cta)
            addressBookList.apply {
                // The sticky-header manager is captured into linearLayoutManager here, so the
                // adapter's search callback can scroll it later.
                layoutManager = StickyHeaderLinearLayoutManager(context).also { linearLayoutManager = it }
                adapter = listAdapter
                addItemDecoration(
                    DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                        // If the drawable cannot be loaded, getDrawable returns null and the
                        // decoration keeps its default divider.
                        ContextCompat.getDrawable(context, address_book_divider)?.let { setDrawable(it) }
                    }
                )
            }
            shareReferrals.setImageResource(ic_timer_clock)
            shareReferrals.setOnClickListener { launchPastReferrals(this@AddressbookReferralFragment) }
        }
        // Observers are registered only after the adapter, layout manager and listeners are set
        // up, so the first emitted states find the views ready.
        setupObservers()
        setupShareObservers()
        setupFragmentObservers()
    }

    /**
     * Shows PastReferralsFragment as a dialog in this fragment's child fragment manager, with its
     * share button hidden and the long-form referral screen context.
     */
    private fun launchPastReferrals(fragment: AddressbookReferralFragment) {
        TrackingManagers.getTrackingManager().trackInteraction("Past Referrals", "Refer a Friend Incentivized")

        val incentivizedCampaignDataModel =
            fragment.getInjector().incentivizedCampaignDataModel
        val dto = PastReferralsDto(
            title = StyleableText.Builder(MaxInfoStateModel.incentivized_referral_cta).build(),
            referralSourceTag = getReferralSourceTag(fragment),
            shouldDisplayShareButton = false,
            screenContext = PastReferralsScreenContext.LongFormReferralScreen
        )
        PastReferralsFragment.newInstance(dto).show(fragment.childFragmentManager, PastReferralsFragment.TAG)
    }

    private fun onShareMyLinkClicked(fragment: AddressbookReferralFragment, view: View?) {
        TrackingManagers.getTrackingManager().trackInteraction("Share My Link", "Refer a Friend Incentivized")
        fragment.viewModel.showShareSheet(viewedOrigin = "Share My Link", page = "Refer a Friend Incentivized")
    }

    /**
     * Called from the past-referrals sheet, so the share sheet is tagged with that sheet's origin
     * and page, not with the main screen's.
     */
    override fun onPastReferralsShareCtaClicked() {
        viewModel.showShareSheet(viewedOrigin = "Past referrals - Send my referral link", page = "Past Referrals")
    }

    private fun getReferralSourceTag(fragment: AddressbookReferralFragment): ReferralSourceTag {
        // The argument is read as an Int index into ReferralSourceTag.values(), so reordering or
        // inserting enum constants changes which tag a stored value means. A missing or non-Int
        // argument throws RalvorioException, and an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return ReferralSourceTag.values()[fragment.arguments?.get("referralSourceTag") as? Int
            ?: throw RalvorioException("Unable to get referralSourceTag from bundle argument")]
    }

    /**
     * Only delegates to the default listener implementation.
     */
    override fun onRalvorioModalBodyLinkClicked(id: Int, link: String?, extras: Bundle?) {
        super.onRalvorioModalBodyLinkClicked(id, link, extras)
    }

    /**
     * Only the dialog with id 2342343 is handled: it tracks the "Yes" answer and opens the share
     * sheet. Any other id gets only the default behavior.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalPrimaryButtonClicked(id, extras)
        when(id) {
            2342343 -> {
                TrackingManagers.getTrackingManager().trackInteraction(
                    "Referral Invite More Friends - Yes",
                    "Refer a Friend Incentivized"
                )
                viewModel.showShareSheet(
                    viewedOrigin = "Referral Invite More Friends - Yes",
                    page = "Refer a Friend Incentivized"
                )
            }
        }
    }

    /**
     * For the same dialog id, the "No" answer is only tracked, through a direct
     * UserInteractedWithElement event. Other ids do nothing.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        when(id) {
            2342343 -> TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.UserInteractedWithElement.value,
                SunCoUserCredentials.toMap(
                    UserInteractedWithElementParameters(
                        interaction = "Referral Invite More Friends - No"
                    )
                )
            )
        }
    }

    /**
     * Holds the prebuilt toast data for the empty-address-book and access-error cases. Each
     * anonymous AlertToastType supplies only a colorMap, which here carries the alertName and
     * alertType strings.
     */
    companion object {
        private val emptyAlertToastType = object : AlertToastType {
            override val colorMap : Map<String, Any>
                get() = mapOf(
                    "alertName" to "Address Book Error",
                    "alertType" to "Address Book Error - No Contact"
                )
        }

        private val errorAlertToastType = object : AlertToastType {
            override val colorMap : Map<String, Any>
                get() = mapOf(
                    "alertName" to "Address Book Error",
                    "alertType" to "Address Book Error - Access Error"
                )
        }

        /**
         * Built once, when the companion is initialized. The text is colored with content_error
         * and shown with the ic_textfield_error icon on a background_error background.
         */
        internal val emptyAlertToastData = StyleableText.Builder(MaxInfoStateModel.address_book_empty_toast)
            .styleables(
                Styles(
                    Style.Color(content_error)
                )
            )
            .build().run {
                AlertToastData(
                    emptyAlertToastType,
                    ic_textfield_error,
                    this,
                    background_error,
                    content_error,
                    false,
                    false
                )
            }

        /**
         * Built the same way as emptyAlertToastData, but with the access-error text and alert
         * type.
         */
        internal val errorAlertToastData = StyleableText.Builder(MaxInfoStateModel.address_book_error_toast)
            .styleables(
                Styles(
                    Style.Color(content_error)
                )
            )
            .build().run {
                AlertToastData(
                    errorAlertToastType,
                    ic_textfield_error,
                    this,
                    background_error,
                    content_error,
                    false,
                    false
                )
            }
    }
}
