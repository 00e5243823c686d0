/*
 * Shows the introduction screen that comes before connecting a payroll provider, and starts the
 * access-token request. The fragment's own view model fills the logo, title and legal-text
 * visibility, and sends one-off events that drive the loading indicator, the privacy-policy tab
 * and the network-error dialog. When a token arrives, it is passed to the activity-scoped flow
 * view model, which navigates onward. The main button reads the arguments that newInstance stores,
 * so the fragment must be created through newInstance for real provider and employer values to
 * reach getAccessToken.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.data.earnings.model.PayrollProviderEnum
import com.ralvorio.ddupgrade.databinding.FragPayrollProviderIntroductionBinding
import com.ralvorio.ddupgrade.models.event.PayrollProviderEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ddupgrade.viewmodels.PayrollProviderViewModel
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterDataRepository
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ddupgrade.di.injector

class PayrollProviderIntroductionFragment : Fragment(R.layout.frag_payroll_provider_introduction) {

    val binding by viewBinding(FragPayrollProviderIntroductionBinding::bind)

    /**
     * Scoped to the host activity, so the same instance is shared with the rest of the setup flow;
     * it receives the token for navigation.
     */
    private val activityViewModel by activityViewModels<DirectDepositSetupFlowViewModel>()

    /**
     * Built by the injected factory and scoped to this fragment, unlike activityViewModel.
     */
    val viewModel by viewModels<PayrollProviderViewModel> {
        this.injector
            .payrollProviderViewModelFactory.create()
    }

    /**
     * Tracked in onResume rather than onViewCreated, so a screen view is recorded again each time
     * the user returns, for example after closing the privacy-policy tab.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to "UpgradeFlow DirectDepositInfo AtomicIntro",
                "funnelType" to "DepositAccount"
            )
        )
    }

    private fun bindObservers() {
        // Tied to viewLifecycleOwner so the binding is only touched while the view exists; each
        // state emission rewrites all three views.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with (binding) {
                appLogo.setImageResource(state.mainImage)
                title.text = state.title.getString(requireContext())
                legal.visibility = state.legalVis
            }
        }

        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is PayrollProviderEvent.ShowLoading -> showSupportLoadingFragment()
                is PayrollProviderEvent.RetrieveAccessToken -> {
                    // The loading indicator is dismissed before navigating so it does not stay
                    // over the next screen.
                    this.dismissSupportLoadingFragment()

                    activityViewModel.navigateToAtomicFlow(event.accessToken)

                }
                is PayrollProviderEvent.OpenPrivacyPolicyUrl -> {
                    CustomTabsLauncher.showUrl(event.url, requireActivity())
                }
                is PayrollProviderEvent.ShowNetworkFail -> {
                    // The loading indicator shown for ShowLoading is dismissed first; the dialog
                    // is not cancellable, so the user must press its button to close it.
                    this.dismissSupportLoadingFragment()
                    val alertModal = RalvorioModalDialog.create(
                        title = getString(R.string.network_error),
                        primaryText = getString(R.string.button_got_it),
                        cancellable = false,
                    )
                    alertModal.showSingleDialog(childFragmentManager)
                }
            }
        }
    }

    private fun setLegalSpannableContent() {
        // Makes the policy phrase inside the legal text a link whose click calls the same
        // view-model method as tapping the whole legal view.
        HelpCenterDataRepository.applyLink(
            binding.legal,
            getString(R.string.payroll_provider_legal_text),
            getString(R.string.payroll_provider_end_user_policy),
            true,
            { viewModel.openPayrollProviderPrivacyPolicyUrl() },
            CardVisualTransformation.base_pink
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindObservers()
        // Runs after bindObservers and before the click listeners are set, so the legal view
        // already holds its linked text.
        setLegalSpannableContent()

        binding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "EE %s Preview Screen Back Button".replace("%s", "Atomic"))
            )
        }

        // A tap anywhere on the legal view also opens the policy, and it is tracked separately
        // from the back button.
        binding.legal.setOnClickListener {
            viewModel.openPayrollProviderPrivacyPolicyUrl()
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "EE %s Preview Screen Terms And Conditions".replace("%s", "Atomic"))
            )
        }

        binding.mainButton.setOnClickListener {
            // getString with a default returns "" when the key is missing, but if arguments itself
            // is null, each value becomes null and null is passed to getAccessToken.
            val providerTypeArg = arguments?.getString(PROVIDER_TYPE_ARG, "")
            val employerId = arguments?.getString(EMPLOYER_ID_ARG, "")
            val employerName = arguments?.getString(EMPLOYER_NAME_ARG, "")

            // The outcome comes back as the events handled in bindObservers, not as a return
            // value.
            viewModel.getAccessToken(
                "Atomic",
                providerTypeArg,
                employerId,
                employerName
            )

            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf(
                    "elementName" to "UpgradeFlow DirectDepositInfo AtomicIntro CTA",
                    "buttonContext" to "Continue",
                    "funnelType" to "DepositAccount"
                )
            )
        }
    }

    companion object {
        private const val PAYROLL_PROVIDER_ARG = "payrollProvider"
        private const val PROVIDER_TYPE_ARG = "providerType"
        private const val EMPLOYER_ID_ARG = "employerId"
        private const val EMPLOYER_NAME_ARG = "employerName"

        /**
         * Stores each value under the key that the main button reads; the enum is put in as a
         * Serializable.
         */
        fun newInstance(payrollProvider: PayrollProviderEnum,
                        providerType: String,
                        employerId: String,
                        employerName: String): PayrollProviderIntroductionFragment {
            return PayrollProviderIntroductionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PAYROLL_PROVIDER_ARG, payrollProvider)
                    putString(PROVIDER_TYPE_ARG, providerType)
                    putString(EMPLOYER_ID_ARG, employerId)
                    putString(EMPLOYER_NAME_ARG, employerName)
                }
            }
        }
    }
}
