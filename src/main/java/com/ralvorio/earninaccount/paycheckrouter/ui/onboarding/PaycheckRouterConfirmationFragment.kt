/*
 * Shows the confirmation step of a paycheck-routing onboarding flow. It fills fixed text from the
 * view model's config, then draws loading, content, error and finished states from the view
 * model's live view state. The disclosure checkbox enables or disables the continue button, and
 * continue hands control to the view model. When onboarding finishes, the fragment posts an Action
 * result to the activity's fragment manager under a key made of the Action class name plus that
 * manager's hash code. A listener has to build the same key to receive it.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import com.ralvorio.ui.util.dismissSupportLoadingFragment

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.FragmentPaycheckRouterConfirmationBinding
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.Content
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.Error
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.HideLoading
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.Idle
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.PaycheckRouterOnboardingFinished
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationViewState.ShowLoading
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails
import com.ralvorio.network.nativeapi.model.IncomeType
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

import kotlinx.parcelize.Parcelize
import com.ralvorio.earninaccount.di.getInjector

class PaycheckRouterConfirmationFragment : Fragment(R.layout.fragment_paycheck_router_confirmation) {
    /**
     * Results are Parcelable so they can be put in the result Bundle sent when onboarding
     * finishes.
     */
    interface Action : Parcelable {
        @Parcelize
        object OnPaycheckRouterOnboardingFinished : Action
    }

    companion object {}

    private val binding by viewBinding(FragmentPaycheckRouterConfirmationBinding::bind)

    /**
     * Built lazily on first access. The "state" argument must hold a PaycheckRouterFlowDto; if it
     * is missing or of another type, the first access (in onViewCreated) throws RalvorioException.
     */
    private val viewModel by viewModels<PaycheckRouterConfirmationViewModel> { savedStateHandle ->
        this.getInjector().paycheckRouterConfirmationViewModelFactory.create(
            savedStateHandle,
            arguments?.get("state") as? PaycheckRouterFlowDto
                ?: throw RalvorioException("Unable to get state from bundle argument"),
        )
    }

    /**
     * Called because setHasOptionsMenu(true) is set in onViewCreated; adds the menu that holds the
     * close item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.paycheck_router_onboarding, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The tap is tracked with the current checkbox state before navigating back.
                viewModel.tracker.Confirmation().clicked("Back", binding.disclosureCheckbox.isChecked)
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }

            // Close clears the back stack using the intro fragment's simple name, then still
            // dispatches a back press.
            R.id.menu_item_close -> {
                viewModel.tracker.Confirmation().clicked("Close", binding.disclosureCheckbox.isChecked)
                activity?.let {
                    RalvorioAccountPaycheckRouterDetails.clearBackStack(it, PaycheckRouterIntroFragment::class.java.simpleName)
                }
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }

            else -> false
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar shows an empty title and a back button each time this
        // screen returns to the front.
        setupActionBar(
            title = "",
            withBackButton = true,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
        binding.run {
            // These texts come from config and don't depend on the view state; step 2 is set later
            // from Content or Error.
            title.text = viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationTitle
            subTitle.text = viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationSubTitle
            step1Text.text = viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationFirstTitle
            step3Text.text = viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationThirdTitle
            primaryButton.setOnClickListener {
                // Tracks the agreement value as a constant true rather than reading the checkbox.
                viewModel.tracker.Confirmation().clicked("Continue", true)
                viewModel.onContinue()
            }
            // Each toggle sets the button's enabled state to match the checkbox and tracks the new
            // state with the agreement link text and URL.
            disclosureCheckbox.setOnCheckedChangeListener { _, isChecked ->
                primaryButton.isEnabled = isChecked
                val tracker = viewModel.tracker
                tracker.trackingManager.trackInteraction(
                    "UpgradeFlow PaycheckRouter Confirm Checkbox",
                    properties = mapOf(
                        "agreementsAccepted" to isChecked,
                        "agreementLinkText" to tracker.agreementLinkText,
                        "agreementLinkURL" to tracker.agreementUrl,
                    ),
                )
            }
        }
        observeViewState()
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ShowLoading -> showSupportLoadingFragment()
                is HideLoading -> this.dismissSupportLoadingFragment()
                is Content -> {
                    binding.routeAmount.text = state.routeAmount.formatMoney()
                    // Makes the configured link text inside the disclosure text clickable in
                    // base_pink, opening the disclosure page through openDisclosure.
                    IncomeType.applyLink(
                        binding.disclosure,
                        state.disclosureText,
                        viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationDisclosureLinkText,
                        true,
                        { openDisclosure() },
                        R.color.base_pink,
                    )
                    // Step 2 names the bank and the account's last four digits from the loaded
                    // content.
                    binding.step2Text.text =
                        viewModel.paycheckRouterConfigVar.getPaycheckRouterConfirmationSecondTitle(
                            state.bankName,
                            state.lastFour,
                        )
                }

                is Error -> {
                    // On error, step 2 is still filled, with an empty bank name and last four,
                    // before the exception is passed to the shared error handler.
                    binding.step2Text.text =
                        viewModel.paycheckRouterConfigVar.getPaycheckRouterConfirmationSecondTitle(
                            "",
                            "",
                        )
                    ralvorioExceptionHandlerUtilOnErrorResponse(state.exception)
                }

                is PaycheckRouterOnboardingFinished -> {
                    // The result key is the Action class name plus the fragment manager's hash code
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        fragmentManager.setFragmentResult(
                            Action::class.java.name + fragmentManager.hashCode(),
                            Bundle().apply { putParcelable("Result", Action.OnPaycheckRouterOnboardingFinished) },
                        )
                    }
                }

                is Idle -> Unit
            }
        }
    }

    private fun openDisclosure() {
        // requireActivity throws if the fragment is no longer attached. The tap is tracked after
        // the URL is launched.
        CustomTabsLauncher.showUrl(viewModel.paycheckRouterConfigVar.paycheckRouterConfirmationDisclosureUrl, requireActivity())
        val tracker = viewModel.tracker
        tracker.trackingManager.trackInteraction(
            "UpgradeFlow Terms Links",
            properties = mapOf("agreementLinkHypertext" to tracker.agreementLinkText),
        )
    }
}
