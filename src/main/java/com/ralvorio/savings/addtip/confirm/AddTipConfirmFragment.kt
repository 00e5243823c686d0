/*
 * Confirms adding a tip to a tip jar, with the amount, jar and quick-tip flag read from the
 * hosting activity's intent. Two view models split the work: the confirm one loads the completion
 * date shown in the detail text, and the add-tip one submits the tip and emits loading, error and
 * success events. Submitting starts at the confirm button; a success shows a modal whose primary
 * button finishes the activity. Listener callbacks from the dialog and bottom sheet are mostly
 * no-ops.
 */
package com.ralvorio.savings.addtip.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.addtip.AddTipEvent
import com.ralvorio.savings.addtip.AddTipUseCase
import com.ralvorio.savings.addtip.AddTipViewModel
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.databinding.FragmentAddTipConfirmBinding
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.savings.di.injector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class AddTipConfirmFragment :
    Fragment(R.layout.fragment_add_tip_confirm),
    RalvorioModalDialog.Listener,
    RalvorioBottomSheet.Listener {

    /**
     * Filled by injector.inject in onAttach; reading it earlier throws, so onResume and the click
     * handlers rely on that order.
     */
    @Inject
    lateinit var trackingManager: TrackingManager

    private val binding by viewBinding(FragmentAddTipConfirmBinding::bind)

    /**
     * Read fresh from the intent on every access; a missing "amount" extra becomes Cents(0) rather
     * than failing.
     */
    private val amount get() = Cents(requireActivity().intent.getIntExtra("amount", 0))

    /**
     * Throws if the intent has no "tipjar" extra, so the screen must be started with one.
     */
    private val tipJar get() = requireActivity().intent.getParcelableExtra<TipJar>("tipjar")!!

    /**
     * Built with the saved-state handle, unlike the add-tip view model below, which ignores it.
     */
    private val addTipConfirmViewModel by viewModels { handle ->
        injector.getAddTipConfirmViewModelFactory().create(amount, tipJar, handle)
    }

    private val addTipViewModel by viewModels { _ ->
        injector.getAddTipViewModelFactory().create(tipJar, amount, requireActivity().intent.getBooleanExtra("from_quick_tip", false))
    }

    private val addTipUseCase = AddTipUseCase()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach so trackingManager is ready before any view callback or click listener
        // uses it.
        injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a custom tab or the dialog logs another screen
        // view.
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedScreen.value,
            properties = UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.TYTipConfirmation
            ).toMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are registered before the fetch below is started, so the state and events
        // it triggers reach this view's handlers.
        addTipConfirmViewModel.stateFlow.observe(viewLifecycleOwner, ::handleState)
        addTipViewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)

        binding
            .confirmButton
            .setOnClickListener {
                trackingManager.trackEvent(AnalyticsEvent.InputTipConfirmationMainConfirmationButtonTapped.value)
                // The outcome does not return here; it arrives later through handleEvent as
                // loading, error or success events.
                addTipViewModel.submit()
            }

        binding
            .titleText
            .setOnClickListener {
                // Tapping the title is tracked and shows the tip's details in a bottom sheet.
                trackingManager.trackEvent(AnalyticsEvent.InputTipConfirmationTipseDetailsTapped.value)
                RalvorioBottomSheet.newInstance(
                    title = getString(R.string.savings_add_tip_confirm_details_sheet_title),
                    body = getString(R.string.savings_add_tip_confirm_details_sheet_body)
                ).show(childFragmentManager, null)
            }

        // Started on each view creation, so recreating the view fetches the date again.
        addTipConfirmViewModel.fetchCompletionDate()
    }

    private fun handleState(state: AddTipConfirmViewState) {
        // Only the completion date updates the screen; it stays as it was until a fetch fills it.
        state.completionDate?.let { binding.detailText.text = it }
    }

    private fun handleEvent(event: AddTipEvent) {
        // ShowConfirmation needs no action on this screen and is deliberately empty.
        when (event) {
            is AddTipEvent.Error -> {
                addTipFailure(event)
            }
            is AddTipEvent.Success -> {
                addTipSuccess()
            }
            AddTipEvent.ShowLoading -> showLoading()
            AddTipEvent.HideLoading -> hideLoading()
            is AddTipEvent.ShowConfirmation -> {}
        }
    }

    private fun addTipFailure(failure: AddTipEvent.Error) {
        // Shows the error's toString text as is, for a long duration.
        Snackbar.make(binding.root, failure.error.toString(), Snackbar.LENGTH_LONG).show()
    }

    private fun addTipSuccess() {
        val dialog = RalvorioModalDialog.newInstance(
            title = getString(R.string.savings_add_tip_confirm_fragment_dialog_title),
            body = getString(R.string.savings_add_tip_confirm_fragment_dialog_body),
            primaryText = getString(R.string.savings_add_tip_confirm_fragment_dialog_primary_text)
        )
        // The class simple name is used as the fragment tag in the child fragment manager.
        dialog.show(childFragmentManager, AddTipConfirmFragment::class.java.simpleName)
    }

    /**
     * The remaining listener callbacks below, apart from onPrimaryClick and onBodyLinkClick, are
     * intentionally no-ops.
     */
    override fun onPrimaryButtonClicked(requestCode: Int) {}

    override fun onBodyLinkClick(requestCode: Int, savedState: Bundle?, url: String) {
        // Links from any other request code are ignored.
        when (requestCode) {
            ADD_TIP_CONFIRM_MODAL_DIALOG_REQUEST_CODE ->
            CustomTabsLauncher.launch(webUrl = url, activity = requireActivity())
        }
    }

    override fun onDismissed(requestCode: Int) {}

    override fun onResultReceived(requestKey: Int, result: Bundle?, link: String?) {}

    override fun onSecondaryButtonClicked(requestCode: Int) {}

    // The success dialog's button (the only modal this screen shows) ends the add flow, back to the jar.
    override fun onPrimaryClick(requestCode: Int, savedState: Bundle?) { requireActivity().finish() }

    override fun onSecondaryClick(requestCode: Int, savedState: Bundle?) {}

    companion object {
        // Request code whose body links are opened in a custom tab
        private const val ADD_TIP_CONFIRM_MODAL_DIALOG_REQUEST_CODE = 84847
    }
}
