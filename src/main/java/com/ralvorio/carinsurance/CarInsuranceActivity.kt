package com.ralvorio.carinsurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.carinsurance.compose.CarInsuranceDisclosureBottomSheet
import com.ralvorio.carinsurance.compose.ErrorModal
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.carinsurance.compose.LandingPage
import com.ralvorio.carinsurance.compose.PersonalDetailsScreen
import com.ralvorio.carinsurance.compose.ZipCodeScreen
import com.ralvorio.carinsurance.di.getInjector
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CarInsurance.CarInsuranceSource
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

/**
 * The car insurance offer: shows the page of the view model's state (landing, zip code or personal
 * details) and carries out its events (web page, settings, error modal, exit).
 */
class CarInsuranceActivity : ComponentActivity() {

    /**
     * Built by the activity callback from the "campaignName" extra.
     */
    val viewModel: CarInsuranceViewModel by viewModels { CarInsuranceActivityCallback(this, 1)(it) as CarInsuranceViewModel }

    /** Returning from the settings screen refreshes the details, whatever the result. */
    private val settingsLauncher = registerForActivityResult(StartActivityForResult()) { CarInsuranceResultHandler(this, 0).onActivityResult(it) }

    /** The offer's web page closes the flow when it returns OK. */
    private val webPageLauncher = registerForActivityResult(StartActivityForResult()) { CarInsuranceResultHandler(this, 1).onActivityResult(it) }

    private var errorModalState by mutableStateOf(ErrorModalState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInjector().inject(this)
        // System back goes through the view model, which steps back a page or exits.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = click(4)
        })
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { event ->
                    when (event) {
                        CarInsuranceEvent.Exit -> finish()
                        CarInsuranceEvent.OpenSettings -> openSettings()
                        is CarInsuranceEvent.ShowError -> errorModalState = ErrorModalState(true, event.errorType)
                        is CarInsuranceEvent.WebPage -> openWebPage(event.webUrl, event.metricsContext)
                    }
                }
            }
        }
        setContent {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    val state by viewModel.state.collectAsState()
                    when (val page = state) {
                        CarInsuranceState.InitialPage, CarInsuranceState.LoadingPage ->
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }

                        is CarInsuranceState.LandingPage -> {
                            LandingPage(
                                state = page,
                                onCloseTap = { click(2) },
                                onContinueTap = { click(1) },
                                onShowDisclosures = { click(8) },
                            )
                            CarInsuranceDisclosureBottomSheet(
                                state = DSSheet.State(page.bottomSheetState.show),
                                labelResId = page.bottomSheetState.disclosureTitleResId,
                                text = page.bottomSheetState.disclosureText,
                                onDismiss = { click(9) },
                            )
                        }

                        is CarInsuranceState.ZipCodePage -> ZipCodeScreen(
                            state = page,
                            onBackPressed = { click(3) },
                            onClosePressed = { click(5) },
                            onZipCodeChanged = { CarInsuranceActivityCallback(this@CarInsuranceActivity, 2)(it) },
                            onContinuePressed = { CarInsuranceActivityCallback(this@CarInsuranceActivity, 0)(it) },
                        )

                        is CarInsuranceState.PersonalDetailsPage -> PersonalDetailsScreen(
                            page = page,
                            onBackPressed = { click(6) },
                            onClosePressed = { click(10) },
                            onPrivacyPolicyPressed = { CarInsurancePersonalDetailsAction(this@CarInsuranceActivity, page, 0).invoke() },
                            onTermsPressed = { CarInsurancePersonalDetailsAction(this@CarInsuranceActivity, page, 1).invoke() },
                            onContinuePressed = { click(0) },
                            onEditPressed = { click(7) },
                        )
                    }
                    ErrorModal(state = errorModalState, onBackPressed = { errorModalState = ErrorModalState() })
                }
            }
        }
    }

    /**
     * Runs the screen action actionId of CarInsuranceClickAction (tracking and view model call).
     */
    private fun click(actionId: Int) {
        CarInsuranceClickAction(this, actionId).invoke()
    }

    private fun openSettings() {
        settingsLauncher.launch(RoutingComponent.navigator.resolveIntent(this, IntentKey.Settings.MyProfile))
    }

    /**
     * Opens url in the app's web view; metricsContext names the page in its load metrics.
     */
    fun openWebPage(url: String, metricsContext: String) {
        webPageLauncher.launch(WebViewActivity.createIntent(this, url, metricsData = WebViewMetricsData(metricsContext)))
    }

    /**
     * Each source starts the flow under its own campaign; a deep link names its campaign, or
     * falls back to the deep-link one.
     */
    companion object : IntentResolver<IntentKey.CarInsurance> {
        override fun getStartIntent(context: Context, key: IntentKey.CarInsurance): Intent {
            val campaign = when (val source = key.source) {
                CarInsuranceSource.CreditMonitoringCrossSell -> CarInsuranceCampaign.CreditMonitoringCrossSell.value
                CarInsuranceSource.DiscoveryHomeScreenTile -> CarInsuranceCampaign.DiscoveryHomeScreenTile.value
                CarInsuranceSource.DiscoveryPageV2 -> CarInsuranceCampaign.DiscoveryPageV2.value
                CarInsuranceSource.OLP -> CarInsuranceCampaign.OLP.value
                CarInsuranceSource.PostCashoutUpsell -> CarInsuranceCampaign.PostCashoutUpsell.value
                CarInsuranceSource.PromoCard -> CarInsuranceCampaign.PromoCard.value
                is CarInsuranceSource.DeepLink -> source.campaignName ?: CarInsuranceCampaign.DeepLink.value
            }
            return Intent(context, CarInsuranceActivity::class.java).putExtra("campaignName", campaign)
        }
    }
}
