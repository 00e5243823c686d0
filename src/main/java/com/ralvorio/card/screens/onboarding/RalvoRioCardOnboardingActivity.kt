package com.ralvorio.card.screens.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.di.getInjector
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.observeResult
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Entry to the RalvoRio Card onboarding: the view model picks a route from the card eligibility,
 * and this activity opens it. Every way out finishes with RESULT_OK.
 */
public class RalvoRioCardOnboardingActivity : AppCompatActivity() {

    @Inject
    public lateinit var appEventRepository: AppEventRepository

    private val viewModel: RalvoRioCardOnboardingViewModel by viewModels { _ ->
        this.getInjector().ralvoRioCardOnboardingViewModel
    }

    /** Kind 0: the FMS funnel; the funnel-started event is published when it returns. */
    private val funnelLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultCallbackHandler(this, 0))

    private val flowLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultCallbackHandler(this, 1))

    /** Whether a loaded route has been opened by this screen (kept across re-creation). */
    private var routeOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getInjector().inject(this)

        lifecycleScope.launch {
            viewModel.events.collect { event -> onEvent(event) }
        }
        var skipRetained = savedInstanceState?.getBoolean(KEY_ROUTE_OPENED) == true
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                val retained = skipRetained
                skipRetained = false
                when (state) {
                    RalvoRioCardOnboardingState.Loading -> Unit
                    is RalvoRioCardOnboardingState.Loaded -> {
                        routeOpened = true
                        if (!retained) openRoute(state.route)
                    }
                    RalvoRioCardOnboardingState.Error -> finish()
                }
            }
        }

        // The carousel's Get started (FragmentAction.LivePay.GetStarted, as it sends it to ActOnboard) moves into setup.
        supportFragmentManager.observeResult<FragmentAction.LivePay>(this) { action ->
            if (action == FragmentAction.LivePay.GetStarted) viewModel.onGetStarted()
        }

        // On re-creation the view model keeps its state, so the route is not looked up again.
        if (savedInstanceState == null) {
            viewModel.initialize(getSource())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ROUTE_OPENED, routeOpened)
    }

    private fun openRoute(route: RalvoRioCardOnboardingRoute) {
        when (route) {
            is RalvoRioCardOnboardingRoute.LivePayCarousel -> {
                if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
                    val fragment = RoutingComponent.navigator.resolveFragment(
                        FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer(isReturningUser = route.isReturningUser),
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, fragment)
                        .commit()
                }
            }
            is RalvoRioCardOnboardingRoute.RalvoRioCardSignupFlow ->
                onEvent(RalvoRioCardOnboardingCarouselEvent.NavigateToCardUpgradeFlow(route.destination))
            RalvoRioCardOnboardingRoute.OnboardingFunnel -> onEvent(RalvoRioCardOnboardingCarouselEvent.NavigateToFMSFunnel)
            RalvoRioCardOnboardingRoute.DirectDepositSetup ->
                onEvent(RalvoRioCardOnboardingCarouselEvent.NavigateToDirectDepositSetup)
            RalvoRioCardOnboardingRoute.Finish -> onEvent(RalvoRioCardOnboardingCarouselEvent.FinishActivity)
        }
    }

    private fun onEvent(event: RalvoRioCardOnboardingCarouselEvent) {
        when (event) {
            is RalvoRioCardOnboardingCarouselEvent.NavigateToCardUpgradeFlow ->
                flowLauncher.launch(
                    RoutingComponent.navigator.resolveIntent(this, IntentKey.CardUpgradeFlow(event.destination)),
                )
            RalvoRioCardOnboardingCarouselEvent.NavigateToFMSFunnel ->
                funnelLauncher.launch(
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.LivePayWaitlist(IntentKey.LivePayWaitlist.Destination.OnboardingFunnel, waitlistSource()),
                    ),
                )
            RalvoRioCardOnboardingCarouselEvent.NavigateToDirectDepositSetup ->
                flowLauncher.launch(
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.LivePayWaitlist(IntentKey.LivePayWaitlist.Destination.DirectDepositSetup, waitlistSource()),
                    ),
                )
            RalvoRioCardOnboardingCarouselEvent.FinishActivity -> finishWithResultOk()
        }
    }

    internal fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun getSource(): IntentKey.RalvoRioCardOnboarding.Source {
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(KEY_INTENT_KEY, IntentKey.RalvoRioCardOnboarding::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(KEY_INTENT_KEY)
        }
        return key?.source ?: IntentKey.RalvoRioCardOnboarding.Source.Deeplink
    }

    private fun waitlistSource(): IntentKey.LivePayWaitlist.Source =
        when (getSource()) {
            IntentKey.RalvoRioCardOnboarding.Source.CreditMonitoringCrossSell ->
                IntentKey.LivePayWaitlist.Source.CreditMonitoringCrossSell
            IntentKey.RalvoRioCardOnboarding.Source.Deeplink -> IntentKey.LivePayWaitlist.Source.DeepLink
            IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen,
            IntentKey.RalvoRioCardOnboarding.Source.DiscoveryTile,
            -> IntentKey.LivePayWaitlist.Source.DiscoveryPage
            IntentKey.RalvoRioCardOnboarding.Source.OLPHomeScreen,
            IntentKey.RalvoRioCardOnboarding.Source.RalvoRioCardTile,
            IntentKey.RalvoRioCardOnboarding.Source.Banner,
            IntentKey.RalvoRioCardOnboarding.Source.PromoCard,
            -> IntentKey.LivePayWaitlist.Source.HomeScreen
            else -> IntentKey.LivePayWaitlist.Source.Unknown
        }

    public companion object : IntentResolver<IntentKey.RalvoRioCardOnboarding> {
        private const val KEY_INTENT_KEY = "KEY_INTENT_KEY"
        private const val KEY_ROUTE_OPENED = "KEY_ROUTE_OPENED"

        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioCardOnboarding): Intent =
            Intent(context, RalvoRioCardOnboardingActivity::class.java).putExtra(KEY_INTENT_KEY, key)
    }
}
