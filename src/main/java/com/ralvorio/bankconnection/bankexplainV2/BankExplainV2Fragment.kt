/*
 * Shows the bank explainer screen. The routing factory puts the enrollment product and step
 * configuration into the fragment's arguments. A Compose content function draws the view model's
 * current state and sends each user tap back to a view model handler. The view model answers with
 * one-off events, which onViewCreated collects while the view is started and turns into a dialog,
 * a fragment result, a back press, a fragment transaction, a bottom sheet or a custom tab.
 * onResume logs a screen view tagged with the product's analytics name and stops a launch trace,
 * so injection in onCreate has to run first.
 */
package com.ralvorio.bankconnection.bankexplainV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.bankexplainV2.compose.BankExplainV2FragmentContent
import com.ralvorio.bankconnection.bankexplainV2.models.BankExplainV2Event
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.transact
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BankExplainV2Fragment : Fragment() {
    /**
     * Routing calls createFragment for a FragmentKey.BankExplainV2, so this companion is the only
     * place the argument bundle gets filled.
     */
    companion object : FragmentResolver<FragmentKey.BankExplainV2> {
        override fun createFragment(key: FragmentKey.BankExplainV2): Fragment {
            // This is a hard cast, so a key whose product is not an EnrollmentProduct throws
            // ClassCastException here, before any fragment exists.
            val enrollmentProduct = key.product as EnrollmentProduct
            val stepConfiguration = key.stepConfiguration
            return BankExplainV2Fragment().apply {
                arguments = Bundle().apply {
                    // These key strings must match the literals read back in onCreateView and
                    // onResume; a mismatch makes both reads fall into their throwing branches.
                    putSerializable("KEY_ENROLMENT_PRODUCT", enrollmentProduct)
                    putParcelable("KEY_STEP_CONFIGURATION", stepConfiguration)
                }
            }
        }
    }

    /**
     * Field injection fills this in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * The delegate builds the view model from the factory lambda on first access, which happens
     * during composition or in onViewCreated.
     */
    private val viewModel: BankExplainV2ViewModel by viewModels { createBankExplainV2ViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs after super.onCreate and before any view or resume callback, so
        // launchViewCompleted is set by the time onResume and the event handlers use it.
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    val viewModel: BankExplainV2ViewModel = viewModel

                    // collectAsState subscribes to the state flow, and each new emission
                    // recomposes the content with the latest value passed as viewState.
                    val loadableViewState = viewModel.viewStateFlow.collectAsState()
                    BankExplainV2FragmentContent(
                        onBackClick = viewModel::onBackClicked,
                        onDismissClick = viewModel::onDismissClicked,
                        onContinueClick = viewModel::onContinueClicked,
                        onAgreementClick = viewModel::onAgreementClicked,
                        onViewDisclosuresClick = viewModel::onViewDisclosuresClicked,
                        useV3 = viewModel.useV3,
                        viewState = loadableViewState.value,
                        tracker = BankExplainV3Tracker(
                            TrackingManagers.getTrackingManager(),
                            arguments?.get("KEY_ENROLMENT_PRODUCT") as? EnrollmentProduct ?: run {
                                // If the product argument is missing or has the wrong type, this
                                // throws during composition and the screen fails to render.
                                throw RalvorioException("Unable to get KEY_ENROLMENT_PRODUCT from bundle argument")
                            }
                        ),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val trackingManager = TrackingManagers.getTrackingManager()
        // The screen view is logged on every resume, including returns from the selector, login or
        // a custom tab, each time tagged with the product's analytics name.
        trackingManager.trackScreenView(
            UserViewedScreenParameters.ScreenName.BankExplainer.value,
            mapOf("productName" to (
                (arguments?.get("KEY_ENROLMENT_PRODUCT") as? EnrollmentProduct)?.analyticsName ?: run {
                    throw RalvorioException("Unable to get KEY_ENROLMENT_PRODUCT from bundle argument")
                }
                ))
        )
        // This stops the launch trace named by launchViewCompleted.name and tags it with view_name
        // BankExplainer.
        launchViewCompleted.contextRumTraceManager.stopTraceWithAttributes(
            launchViewCompleted.name,
            mapOf("view_name" to "BankExplainer")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.run {
            val viewModel = viewModel

            // Because this runs inside viewLifecycleOwner.run, this lifecycleScope belongs to the
            // view, so collection ends when the view is destroyed; repeatOnLifecycle also pauses
            // it below STARTED and restarts it on each return.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels any unfinished handling of an earlier event when a
                    // newer one arrives.
                    viewModel.events.collectLatest { event ->
                        when (event) {
                            is BankExplainV2Event.AccessError -> {
                                // An event is recorded on the launch trace before the error modal
                                // is built from the event's message.
                                launchViewCompleted.recordEvent()
                                val errorView = event.message
                                val modal = RalvorioModalDialog.create(
                                    body = errorView,
                                    primaryText = resources.getString(R.string.modal_dialog_ok_text)
                                )
                                // The modal goes through the child fragment manager with a null
                                // tag, and showDialogOnce decides whether it is actually shown.
                                showDialogOnce(modal, childFragmentManager, null)
                            }

                            is BankExplainV2Event.OnDismiss -> {
                                // The close request is sent to the parent fragment manager as a
                                // result keyed by the BankConnection action class, so the parent's
                                // listener decides what closes.
                                parentFragmentManager.setFragmentResult(FragmentAction.BankConnection::class.java, FragmentAction.BankConnection.OnCloseExplainer)
                            }

                            is BankExplainV2Event.OnBack -> {
                                // Going through the back dispatcher lets any registered back
                                // callbacks run before the default back behaviour.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }

                            is BankExplainV2Event.GoToBankSelector -> {
                                // The selector takes this fragment's place, for the same
                                // enrollment product.
                                requireActivity().transact(BankSelectorFragment.TAG) {
                                    showBankSelector(this@BankExplainV2Fragment)
                                }
                            }

                            is BankExplainV2Event.GoToConnectBank -> {
                                // This opens the Plaid login in the Registration screen context
                                // with ConnectionMode.CREATE, replacing the given container and
                                // tagging the transaction with the login fragment's TAG.
                                requireActivity().transact(PlaidLinkBankLoginFragment.TAG) {
                                    replace(2131362419, PlaidLinkBankLoginFragment.newInstance(ScreenContext.Registration, null, ConnectionMode.CREATE, null))
                                }
                            }

                            is BankExplainV2Event.OnViewDisclosures -> {
                                // The navigator builds the disclosures fragment from its key; it
                                // is shown on the parent manager only if it is a
                                // BottomSheetDialogFragment, otherwise nothing appears.
                                val cashOutDisclosuresBottomSheet = RoutingComponent.navigator
                                    .createFragment(FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet)
                                (cashOutDisclosuresBottomSheet as? BottomSheetDialogFragment)?.show(parentFragmentManager, null)
                            }

                            is BankExplainV2Event.OpenUrl -> {
                                // The event's URL opens in a custom tab launched from the hosting
                                // activity.
                                CustomTabsLauncher.launch(event.url, requireActivity())
                            }
                        }
                    }
                }
            }
        }
    }
}
