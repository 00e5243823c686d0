/*
 * Hosts the auto refinance flow: two view models, each built from a saved-state factory, back a
 * Compose screen, and the events they emit are handled here. Landing events either close the
 * activity or pass a legal request on to the legal sheet's view model. Sheet events close the
 * activity, open a custom tab, start a web view for a result, or send an error back to the sheet.
 * The companion builds the start intent from a routing source, putting the funnel type and
 * campaign name into its extras.
 */
package com.ralvorio.autorefinance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvorio.autorefinance.ui.AutoRefinanceScreen
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.AutoRefinance.AutoRefinanceSource
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

@Suppress("TooManyFunctions")
class AutoRefinanceActivity : ComponentActivity() {
    /**
     * Each view model gets its SavedStateHandle from the viewModels delegate and is built through
     * a new SavedStateFactoryProvider bound to this activity.
     */
    private val landingPageViewModel by viewModels<AutoRefinanceLandingPageViewModel> { savedStateHandle ->
        SavedStateFactoryProvider(this).createLandingPageViewModel(savedStateHandle)
    }

    private val legalBottomSheetViewModel by viewModels<AutoRefinanceLegalBottomSheetViewModel> { savedStateHandle ->
        SavedStateFactoryProvider(this).createLegalViewModel(savedStateHandle)
    }

    /**
     * Registered at construction, since registration must happen before the activity is started.
     * An OK result finishes this screen.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is always enabled: back leaves the legal sheet while it shows, else the landing
        // page (tracked as its Back), which finishes the activity.
        setupOnBackPressedCallback {
            // Chooses the target from the sheet's current state value at the moment back is
            // pressed, not from a stored flag.
            if (legalBottomSheetViewModel.state.value.isShowing) legalBottomSheetViewModel.onBackIconPressed()
            else landingPageViewModel.onBackPressed()
        }

        landingPageViewModel.event.observe(this, ::handleLandPageEvents)
        legalBottomSheetViewModel.event.observeOnOwner(this, ::handleBottomSheetEvents)

        setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    AutoRefinanceScreen(
                        landingPageViewModel = landingPageViewModel,
                        legalBottomSheetViewModel = legalBottomSheetViewModel,
                    )
                }
            }
        }
    }

    /**
     * Wraps the lambda in an enabled callback registered with this activity as lifecycle owner, so
     * the dispatcher drops it when the activity is destroyed.
     */
    private fun setupOnBackPressedCallback(onBackPressed: () -> Unit) {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun handleLandPageEvents(event: AutoRefinanceLandingPageEvent) {
        when (event) {
            is AutoRefinanceLandingPageEvent.Exit -> finish()
            is AutoRefinanceLandingPageEvent.ShowLegalFragment -> legalBottomSheetViewModel.onLegalCtaPressed()
        }
    }

    private fun handleBottomSheetEvents(event: AutoRefinanceBottomSheetEvent) {
        when (event) {
            AutoRefinanceBottomSheetEvent.Exit -> finish()
            is AutoRefinanceBottomSheetEvent.WebPage -> CustomTabsLauncher.launch(event.webUrl, this)
            is AutoRefinanceBottomSheetEvent.LaunchWayPage -> {
                val intent = WebViewActivity.createIntent(this, event.webUrl)
                resultLauncher.launch(intent)
                finish()
            }

            is AutoRefinanceBottomSheetEvent.ShowError -> legalBottomSheetViewModel.onError(event.errorType)
        }
    }

    companion object : IntentResolver<IntentKey.AutoRefinance> {
        override fun getStartIntent(context: Context, key: IntentKey.AutoRefinance): Intent {
            val funnelAndCampaign = getFunnelAndCampaignFromSource(key.source)
            return Intent(context, AutoRefinanceActivity::class.java).apply {
                putExtra("campaignName", funnelAndCampaign.second)
                // The cast makes the Parcelable overload of putExtra be chosen, so
                // AutoRefinanceFunnelType must implement Parcelable or this line throws
                // ClassCastException.
                putExtra("funnelType", funnelAndCampaign.first as Parcelable)
            }
        }

        /**
         * Returns a pair of funnel type and campaign name. Only DeepLink carries a campaign: a
         * DeepLink with a null deepLinkCampaign yields (DEEP_LINK, DEEP_LINK.value). Every other
         * source pairs its own funnel type with an empty campaign string.
         */
        private fun getFunnelAndCampaignFromSource(source: IntentKey.AutoRefinance.AutoRefinanceSource) =
            when (source) {
                AutoRefinanceSource.CreditMonitoringCrossSell ->
                    AutoRefinanceFunnelType.CREDIT_MONITORING_CROSS_SELL to ""

                AutoRefinanceSource.PostCashoutUpsell ->
                    AutoRefinanceFunnelType.POST_CASHOUT_UPSELL to ""

                is AutoRefinanceSource.DeepLink ->
                    AutoRefinanceFunnelType.DEEP_LINK to (source.deepLinkCampaign ?: AutoRefinanceFunnelType.DEEP_LINK.value)
                AutoRefinanceSource.OLP -> AutoRefinanceFunnelType.OLP to ""
                AutoRefinanceSource.DiscoveryHome -> AutoRefinanceFunnelType.DISCOVERY_HOME_SCREEN_TILE to ""
                AutoRefinanceSource.PromoCard -> AutoRefinanceFunnelType.PROMO_CARD to ""
            }
    }
}
