/*
 * Shows a dialog fragment that lists contacts for sending referral invites, with its screen state
 * held in an AddressBookViewModel. On every resume it checks the contacts permission. When the
 * permission is denied it caches a DeniedPermission or ShowRationale state; otherwise it re-syncs
 * contacts unless a contact list is already cached. The observed viewState picks which of four
 * areas is visible: the loading indicator, the permission rationale, the empty-contacts group or
 * the list. The empty-contacts group is reused, with different texts and button actions, for the
 * empty, sync-error and denied cases. Taps in the list go to the view model, and its single events
 * either show a loading fragment or pass the item to a Listener on the parent fragment or the host
 * activity.
 */
package com.ralvorio.referrals.addressbook

import com.ralvorio.referrals.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.permissions.extensions.getContactsPermissionHelper
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.referrals.databinding.AddressBookFragmentBinding
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.showSupportLoadingFragment

class AddressBookContactsFragment : DialogFragment() {

    /**
     * Every render path below reads this binding, so each of them must run only after onCreateView
     * has inflated the layout.
     */
    private val binding: AddressBookFragmentBinding by AutoPayFaqTracker.viewBinding(this, AddressBookFragmentBinding::bind)

    /**
     * Built through the injector's factory from the saved-state handle and the context; state kept
     * here, such as the cached view state and didStartBefore, is read again on every onResume and
     * onStart.
     */
    internal val viewModel: AddressBookViewModel by viewModels { handle ->
        this@AddressBookContactsFragment.getInjector().run {
            addressBookViewModelFactory.create(handle, requireContext())
        }
    }

    /**
     * Created as a property initializer, so it exists before any lifecycle callback runs; which of
     * the passed member references the helper calls for which permission outcome is decided inside
     * getContactsPermissionHelper.
     */
    private val contactsPermissionHelper = getContactsPermissionHelper(
        ::onPermissionCancelled,
        ::renderPermanentlyDeniedView,
        true,
        ::syncAndRenderContactList
    )

    /**
     * A tap does not reach the Listener directly; Listener.sendInvite is only called when
     * inviteContactEvent emits SendContactInvite.
     */
    private val listAdapter = AddressBookListAdapter { item ->
        viewModel.sendInvite(item)
    }

    private fun onPermissionCancelled() {
        // Closes the whole dialog rather than leaving the rationale on screen.
        dismiss()
    }

    private fun syncAndRenderContactList() {
        // Only asks the view model to sync; the list appears once viewState changes and the
        // observer in setupObservers renders it.
        viewModel.syncContacts()
    }

    private fun renderPermanentlyDeniedView() {
        // Passing false here and true in the ShowRationale branch tells the two permission screens
        // apart in tracking.
        viewModel.trackRequirePermissionScreen(false)
        binding.mainLoading.visibility = View.GONE
        binding.groupPermissionRationale.rootView.visibility = View.GONE
        binding.groupEmptyContacts.rootView.visibility = View.VISIBLE
        binding.addressBookList.visibility = View.GONE
        binding.groupEmptyContacts.emptyContactsCta.setOnClickListener {
            viewModel.trackAllowPermissionClicked(false)
            // Opens the app's settings screen, because Android no longer shows the system prompt
            // for a permanently denied permission; returning from settings triggers onResume,
            // which re-checks the permission.
            LocationHelpers.linkToApplicationSettings(requireContext())
        }
        binding.groupEmptyContacts.emptyContactsTitle.setText(R.string.denied_contacts_permission_title)
        binding.groupEmptyContacts.emptyContactsSubtitle.setText(R.string.denied_contacts_permission_subtitle)
        binding.groupEmptyContacts.emptyContactsCta.setText(R.string.denied_contacts_permission_cta)
    }

    companion object {
        val TAG: String = AddressBookContactsFragment::class.java.simpleName
    }

    interface Listener {
        fun showShareSheet()
        fun sendInvite(addressBookItem: AddressBookItem)
    }

    /**
     * The parent fragment wins over the activity; when neither implements Listener this returns
     * null, and callers then skip the call without error.
     */
    private fun getListener(): Listener? = (parentFragment as? Listener) ?: (activity as? Listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is in onCreate and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AddressBookDialogThemeSlide)
    }

    private fun setupObservers() {
        // Every branch sets all four areas explicitly, so nothing stays visible from the previous
        // state.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddressBookViewState.Loading -> {
                    binding.mainLoading.visibility = View.VISIBLE
                    binding.groupPermissionRationale.rootView.visibility = View.GONE
                    binding.groupEmptyContacts.rootView.visibility = View.GONE
                    binding.addressBookList.visibility = View.GONE
                }
                is AddressBookViewState.ShowContactsList -> {
                    // The adapter is given the new contacts before the list is made visible.
                    listAdapter.submitList(state.data.contacts)
                    binding.mainLoading.visibility = View.GONE
                    binding.groupPermissionRationale.rootView.visibility = View.GONE
                    binding.groupEmptyContacts.rootView.visibility = View.GONE
                    binding.addressBookList.visibility = View.VISIBLE
                }
                AddressBookViewState.EmptyContacts -> {
                    binding.mainLoading.visibility = View.GONE
                    binding.groupPermissionRationale.rootView.visibility = View.GONE
                    binding.groupEmptyContacts.rootView.visibility = View.VISIBLE
                    binding.addressBookList.visibility = View.GONE
                    // The same button is shared with ErrorSyncing and the denied view, so each
                    // branch replaces its click listener; whichever state rendered last decides
                    // what the button does.
                    binding.groupEmptyContacts.emptyContactsCta.setOnClickListener {
                        viewModel.trackInteraction("Addressbook - No Contacts", "Addressbook - Sync Contacts")
                        viewModel.syncContacts()
                    }
                    binding.groupEmptyContacts.emptyContactsTitle.setText(R.string.empty_contacts_title)
                    binding.groupEmptyContacts.emptyContactsSubtitle.setText(R.string.empty_contacts_subtitle)
                    binding.groupEmptyContacts.emptyContactsCta.setText(R.string.empty_contacts_cta)
                }
                AddressBookViewState.DeniedPermission -> renderPermanentlyDeniedView()
                AddressBookViewState.ErrorSyncing -> {
                    binding.mainLoading.visibility = View.GONE
                    binding.groupPermissionRationale.rootView.visibility = View.GONE
                    binding.groupEmptyContacts.rootView.visibility = View.VISIBLE
                    binding.addressBookList.visibility = View.GONE
                    binding.groupEmptyContacts.emptyContactsCta.setOnClickListener {
                        viewModel.trackInteraction(
                            "Addressbook - Error Syncing contacts",
                            "Addressbook - Try Again"
                        )
                        viewModel.syncContacts()
                    }
                    binding.groupEmptyContacts.emptyContactsTitle.setText(R.string.sync_error_contacts_title)
                    binding.groupEmptyContacts.emptyContactsSubtitle.setText(R.string.sync_error_contacts_subtitle)
                    binding.groupEmptyContacts.emptyContactsCta.setText(R.string.sync_error_contacts_cta)
                }
                // Only the texts are set here; the CTA's click listener, which requests the
                // permission, is attached once in onViewCreated.
                AddressBookViewState.ShowRationale -> {
                    viewModel.trackRequirePermissionScreen(true)
                    binding.groupPermissionRationale.rootView.visibility = View.VISIBLE
                    binding.groupPermissionRationale.permissionRationaleTitle.setText(
                        getString(R.string.address_book_explainer_title)
                    )
                    binding.groupPermissionRationale.permissionRationaleSubtitle.setText(
                        getString(R.string.address_book_explainer_content_1)
                    )
                    binding.groupPermissionRationale.permissionRationaleSubtitle2.setText(
                        getString(R.string.address_book_explainer_content_2)
                    )
                    binding.groupPermissionRationale.permissionRationaleCta.setText(
                        getString(R.string.address_book_explainer_cta)
                    )
                    binding.mainLoading.visibility = View.GONE
                    binding.groupEmptyContacts.rootView.visibility = View.GONE
                    binding.addressBookList.visibility = View.GONE
                }
            }
        }

        viewModel.inviteContactEvent.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                AddressBookEvent.ShowLoading -> {
                    // Nothing in this class hides the loading fragment afterwards.
                    showSupportLoadingFragment()
                }
                is AddressBookEvent.SendContactInvite -> {
                    // If no Listener is found, the invite is dropped.
                    getListener()?.sendInvite(event.item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.address_book_fragment, container, false)

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Runs on every resume, including the return from the settings screen. Example: with
        // DeniedPermission cached, the user grants the permission in settings and comes back;
        // isDenied is now false, so the when below matches DeniedPermission and calls
        // syncContacts.
        if (contactsPermissionHelper.isDenied(activity)) {
            if (contactsPermissionHelper.isPermanentlyDenied(activity)) {
                viewModel.cacheAddressBookViewState(AddressBookViewState.DeniedPermission)
            } else {
                viewModel.cacheAddressBookViewState(AddressBookViewState.ShowRationale)
            }
        } else {
            // Every cached state except ShowContactsList triggers a new sync; a cached list is
            // only tracked with its size, and null starts nothing.
            when (val state = viewModel.getCacheViewState()) {
                is AddressBookViewState.EmptyContacts,
                is AddressBookViewState.ErrorSyncing,
                is AddressBookViewState.Loading,
                AddressBookViewState.DeniedPermission,
                AddressBookViewState.ShowRationale -> {
                    viewModel.syncContacts()
                }
                is AddressBookViewState.ShowContactsList -> {
                    viewModel.trackListScreenView(state.data.contacts.size)
                }
                null -> Unit
            }
        }
    }

    override fun onStart() {
        // Window animations are set before super.onStart, which shows the dialog, so they apply to
        // this showing.
        dialog?.window?.let {
            // The slide-in animation is only played the first time the dialog starts
            val anim = if (viewModel.didStartBefore.value!!.not()) {
                R.style.DialogAnimationSlideInSlideOut
            } else {
                R.style.DialogAnimationSlideSlideOutOnly
            }
            // Marked after the animation is chosen. The first start gets the slide-in style, and
            // every later start, for example after returning from settings, only slides out.
            viewModel.didStartBefore.value = true
            it.setWindowAnimations(anim)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the argument check below.
        setupObservers()

        // The fragment requires an AddressBookReferralsDto under "addressBookDto". If it is
        // missing or of another type, an RalvorioException is thrown when the view is created.
        val addressBookDto = (
            arguments?.get("addressBookDto")
                as? AddressBookReferralsDto
            ) ?: throw RalvorioException("Unable to get addressBookDto from bundle argument")

        if (addressBookDto.showAsDialog) {
            // Only the dialog presentation gets the top padding and the rounded background.
            binding.bindForDialog()
        }

        binding.groupPermissionRationale.permissionRationaleCta.setOnClickListener {
            viewModel.trackAllowPermissionClicked(true)
            // The child fragment manager is passed so that the helper can host its own fragments
            // under this dialog.
            contactsPermissionHelper.requestPermission(requireActivity(), childFragmentManager)
        }

        binding.imageBack.setOnClickListener { dismiss() }

        binding.imageShare.setOnClickListener {
            viewModel.trackSharesheetButtonClicked()
            // Tracking is recorded even when no Listener exists to show the share sheet.
            getListener()?.showShareSheet()
        }

        binding.addressBookList.apply {
            val context = requireContext()
            val linearLayoutManager = LinearLayoutManager(context)
            // The divider follows the layout manager's orientation, which defaults to vertical.
            layoutManager = linearLayoutManager
            adapter = listAdapter
            addItemDecoration(
                DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                    ContextCompat.getDrawable(context, R.drawable.address_book_divider)
                        ?.let { setDrawable(it) }
                }
            )
        }
    }

    private fun AddressBookFragmentBinding.bindForDialog() {
        // Converts 48dp to pixels for the current screen; at a density of 3.0 this gives 144 px,
        // and toInt truncates any fraction.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            requireContext().resources.displayMetrics
        ).toInt()
        // Only the top padding changes, which leaves a gap above the rounded-top background of
        // mainLayout.
        rootLayout.setPadding(
            0,
            padding,
            0,
            0
        )
        mainLayout.setBackgroundResource(R.drawable.bg_top_rounded_dialog)
    }
}
