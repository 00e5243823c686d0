/*
 * Shows a Compose waitlist dashboard and turns the events from its view model into navigation:
 * direct deposit setup, a full onboarding flow started for a result, a FAQ page in a custom tab, a
 * loading overlay, or a direct deposit explainer fragment stacked on top. When onboarding returns,
 * its result is sorted into finishing the activity or refetching data. A matching result can be
 * held in pendingCompletionResult, and finishActivity later prefers it over the default waitlist
 * result. Injection in onAttach has to run before the injected fields are used, and the
 * destination argument stored by newInstance triggers one auto-navigation on first creation.
 */
package com.ralvorio.card.screens.waitlist.views

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource
import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel
import com.ralvorio.card.screens.waitlist.compose.WaitlistDashboardScreen
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardEvent
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.isSupportLoadingFragmentShowing
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.R

import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class LivePayWaitlistDashboardFragment : Fragment() {

    /**
     * Filled in onAttach; supplies the FAQ URL opened by GoToFAQPage.
     */
    @Inject
    lateinit var cardUpgradeConfigVars: CardUpgradeConfigVars

    /**
     * Only read when an onboarding result arrives, where it is passed to the result helper.
     */
    @Inject
    lateinit var multiProductConfigVars: MultiProductConfigVars

    /**
     * Used only to stop the dashboard loading trace once the Compose screen reports it is ready.
     */
    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    /**
     * Scoped to the host activity, so it is shared with other fragments there; here it only
     * handles the how-it-works action.
     */
    private val activityViewModel: LivePayWaitlistViewModel by activityViewModels()
    /**
     * The factory ignores key, modelClass and the SavedStateHandle and always returns the
     * injector's dashboard view model; the empty Bundle means no default arguments.
     */
    private val viewModel: LivePayWaitlistDashboardViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The cast is unchecked because the injector's concrete type is returned for any
                // requested T.
                @Suppress("UNCHECKED_CAST")
                return this@LivePayWaitlistDashboardFragment.getInjector()
                    .getLivePayWaitlistDashboardViewModel() as T
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment is created.
     */
    private val onboardingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The start cash-out flag of the returned result is not passed on
            val productOnboardingResult: IntentResult.ProductOnboardingResult? =
                result.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }
                    ?.copy(startCashOut = false)

            val resultHelper = LivePayWaitlistResultHelper(multiProductConfigVars)

            // Case 1: Incomplete direct continuation -> finish with result
            val incompleteDirectContinuationResult = resultHelper.getIncompleteDirectContinuationResult(productOnboardingResult)
            // The four cases are checked in order and the first match wins; in case 1 the activity
            // finishes with the helper's derived result, not the parsed one.
            if (incompleteDirectContinuationResult != null) {
                finishActivity(incompleteDirectContinuationResult)
            }
            // Case 2: Direct continuation -> keep the result and fetch data
            else if (resultHelper.shouldSaveResultForDirectContinuation(productOnboardingResult)) {
                // Kept in a plain field, not in saved state, so that a later Close can return this
                // result instead of the default waitlist result.
                pendingCompletionResult = productOnboardingResult
                viewModel.fetchData()
            }
            // Case 3: Result should be returned -> finish activity
            else if (resultHelper.shouldFinishActivityWithResult(productOnboardingResult)) {
                // The result passed here may be null, and finishActivity then falls back to the
                // pending result or the default.
                finishActivity(productOnboardingResult)
            }
            // Case 4: Otherwise -> fetch data
            else {
                viewModel.fetchData()
            }
        }

    private var pendingCompletionResult: IntentResult.ProductOnboardingResult? = null

    /**
     * Picks the result in this order: argument, then pendingCompletionResult, then a waitlist
     * result with hasCompletedDdFlow set to true. For example, Close passes null, so a stored
     * onboarding result is returned if there is one. Every path sets RESULT_OK.
     */
    private fun finishActivity(productOnboardingResult: IntentResult.ProductOnboardingResult?) {
        val result = android.content.Intent()
        
        val finalResult = productOnboardingResult ?: pendingCompletionResult

        if (finalResult != null) {
            result.putExtra("ProductOnboardingResult", finalResult)
            requireActivity().setResult(Activity.RESULT_OK, result)
        } else {
            IntentResult.ProductRalvoRioCardWaitlistResult.setProductRalvoRioCardWaitlistResult(
                result,
                IntentResult.ProductRalvoRioCardWaitlistResult(hasCompletedDdFlow = true)
            )
            requireActivity().setResult(Activity.RESULT_OK, result)
        }

        // Runs after setResult so that the caller receives the chosen result.
        requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach so the @Inject fields are set before onCreateView and
        // the event handlers read them.
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                WaitlistDashboardScreen(
                    viewModel = viewModel,
                    onPageReady = {
                        rumTracker.stopTrace("card_waitlist_dashboard_loading")
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so each event is delivered once and observation stops when
        // the view is destroyed.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
            handleInteractionEvent(event)
        }

        // Registered with this fragment as lifecycle owner, so the listener only fires while the
        // fragment is at least started.
        setUpResultObservers()

        // Back pops a fragment added on top (e.g. the DD explainer); otherwise it goes through the
        // view model as a close click.
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragmentManager = requireActivity().supportFragmentManager
                // When another fragment added later into the same container is the one now found
                // for this id, back pops that fragment instead of closing the dashboard.
                if (fragmentManager.findFragmentById(this@LivePayWaitlistDashboardFragment.id) !== this@LivePayWaitlistDashboardFragment) {
                    fragmentManager.popBackStack()
                } else {
                    viewModel.handleInteractionEvent(WaitlistDashboardInteractionEvent.OnCloseClicked)
                }
            }
        })
        
        // Skipped when the fragment is restored, so auto-navigation is not repeated after
        // something like a rotation.
        if (savedInstanceState == null) {
            handleDestinationAutoNavigation()
        }
    }

    private fun handleInteractionEvent(event: WaitlistDashboardEvent) {
        when (event) {
            WaitlistDashboardEvent.GoToSetUpDirectDeposit -> {
                viewDDSetup()
            }

            WaitlistDashboardEvent.GoToHowItWorksPage -> activityViewModel.handleOnHowItWorksPressed(CardOnboardingHowItWorksSource.WAITLIST_DASHBOARD)
            WaitlistDashboardEvent.LaunchFMSFunnel -> launchFMSFunnel()
            // Passing null makes finishActivity use the pending onboarding result if one was
            // stored.
            WaitlistDashboardEvent.Close -> finishActivity(null)
            WaitlistDashboardEvent.GoToFAQPage -> CustomTabsLauncher.showUrl(cardUpgradeConfigVars.cardDashboardFAQUrl2, requireActivity())
            WaitlistDashboardEvent.ShowLoading -> showSupportLoadingFragment()
            WaitlistDashboardEvent.HideLoading -> dismissSupportLoadingFragment()
            // The explainer is added, not replaced, so the dashboard stays beneath it; its back
            // stack entry is removed by the back callback or after a DDGetStarted result.
            WaitlistDashboardEvent.GoToManualDirectDepositExplainer -> {
                val ddExplainerFragment = RoutingComponent.navigator.createFragment(FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer)
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.ah_abc_fade_in,
                        R.anim.ah_abc_fade_out,
                        R.anim.ah_abc_fade_in,
                        R.anim.ah_abc_fade_out
                    )
                    .add(R.id.container, ddExplainerFragment)
                    .addToBackStack(ddExplainerFragment::class.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Started as a plain activity, not for a result, so nothing from DD setup comes back through
     * this fragment.
     */
    private fun viewDDSetup() {
        val intent = RoutingComponent.navigator.createIntent(
            requireContext(),
            IntentKey.DDSetup(
                source = IntentKey.DDSetup.Source.RalvoRioCardWaitlistDashboard
            )
        )
        startActivity(intent)
    }

    /**
     * A missing argument or one of the wrong type falls back to WaitlistDashboard, which takes the
     * no-op branch. For example, newInstance(DirectDepositSetup) opens DD setup as soon as the
     * view is first created.
     */
    private fun handleDestinationAutoNavigation() {
        @Suppress("DEPRECATION")
        val destination = arguments?.get("destination_arg") as? IntentKey.LivePayWaitlist.Destination
            ?: IntentKey.LivePayWaitlist.Destination.WaitlistDashboard

        when (destination) {
            IntentKey.LivePayWaitlist.Destination.DirectDepositSetup -> {
                viewDDSetup()
            }

            IntentKey.LivePayWaitlist.Destination.OnboardingFunnel -> {
                viewModel.handleOnboardingFunnelNavigation()
            }

            else -> {
                // No auto-navigation needed
            }
        }
    }

    private fun launchFMSFunnel() {
        // Closes the loading overlay before leaving the screen; the cast throws if the host
        // activity is not an AppCompatActivity.
        if (isSupportLoadingFragmentShowing(requireActivity() as AppCompatActivity)) {
            dismissSupportLoadingFragment()
        }

        val onboardingIntent = RoutingComponent.navigator.createIntent(
            requireContext(),
            IntentKey.FullOnboardingFlow(null, null, "RalvoRioCard", ScreenContext.CardWaitlistDashboard, false, false)
        )
        // The outcome comes back to the onboardingLauncher callback above.
        onboardingLauncher.launch(onboardingIntent)
    }

    private fun setUpResultObservers() {
        // The request key joins the LivePay class name with the activity fragment manager's hash
        // code, so a sender must build it from that same manager instance to reach this listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "${FragmentAction.LivePay::class.java.name}${requireActivity().supportFragmentManager.hashCode()}",
            this
        ) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("Result", FragmentAction.LivePay::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("Result") as? FragmentAction.LivePay
            }
            // Only DDGetStarted is acted on: it starts the funnel and then pops the most recent
            // back stack entry.
            if (result == FragmentAction.LivePay.DDGetStarted) {
                // Launch FMS funnel
                launchFMSFunnel()
                // Pop the back stack entry after launching FMS funnel
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        /**
         * Stores the destination as a Serializable under the key that
         * handleDestinationAutoNavigation reads.
         */
        fun newInstance(destination: IntentKey.LivePayWaitlist.Destination): LivePayWaitlistDashboardFragment {
            return LivePayWaitlistDashboardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("destination_arg", destination)
                }
            }
        }
    }
}
