/*
 * Hosts the marketplace promo page. getStartIntent packs the source, listing id, skip-landing flag
 * and optional webview product into the intent, and the view model and trace monitor read them
 * from there. onCreate first subscribes to the view model's navigation events, then sets Compose
 * content that collects uiState, starts fetchPromoData and draws PromoScreen inside the
 * design-system theme. Screen events go to MarketplacePromoActivityLambda index 0, and navigation
 * events go to index 2.
 */
package com.ralvorio.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.marketplace.compose.PromoScreen
import com.ralvorio.marketplace.di.getInjector
import com.ralvorio.marketplace.monitor.MarketplacePromoMonitor
import com.ralvorio.marketplace.monitor.NoOpMarketplacePromoMonitor
import com.ralvorio.marketplace.monitor.RumMarketplacePromoMonitor
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.StatusBar

class MarketplacePromoActivity : ComponentActivity() {

    /** Built by [MarketplacePromoActivityLambda] index 1, which reads the listing, source and funnel from the intent. */
    internal val viewModel: MarketplacePromoViewModel by viewModels {
        MarketplacePromoActivityLambda(this, 1).invoke(null) as MarketplacePromoViewModel
    }

    /**
     * Traces the landing-page load and the webview URL fetch under the product name (the webview
     * product, else the listing id's part before its first '-'), with '-' turned into '_'. With
     * neither, nothing is traced.
     */
    internal val monitor: MarketplacePromoMonitor by lazy {
        val listingId = intent?.getStringExtra(ARG_LISTING_ID_KEY)
        val productName = intent?.getStringExtra(WEBVIEW_PRODUCT_KEY)
            ?: listingId?.substringBefore("-", listingId)
        if (productName != null) {
            // A product name of "x-y" is traced as "x_y".
            RumMarketplacePromoMonitor(productName.replace("-", "_"), getInjector().rumTraceManager)
        } else {
            NoOpMarketplacePromoMonitor
        }
    }

    /**
     * These are getters, so each access asks getInjector() again instead of keeping a value.
     */
    internal val avibraWebNavigationUseCase: AffordableBenefitsWebNavigationUseCase
        get() = getInjector().affordableBenefitsWebNavigationUseCase

    internal val navigator: Navigator
        get() = getInjector().navigator

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only a successful result of the flow it opened closes this page;
     * cancellation leaves it open.
     */
    internal val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One handler is built per onCreate and reused for every navigation event.
        val navigationHandler = MarketplacePromoActivityLambda(this, 2)
        viewModel.navigationEvents.observeOnOwner(this) { navigationHandler.invoke(it) }

        val interactionHandler = MarketplacePromoActivityLambda(this, 0)
        setContent {
            // Each new uiState value recomposes PromoScreen.
            val uiState by viewModel.uiState.collectAsState()
            StatusBar()
            // Keyed on Unit, so it runs once when this composition starts and not on
            // recomposition. If the activity is recreated, it runs again.
            LaunchedEffect(Unit) {
                viewModel.fetchPromoData()
            }
            DS.DesignSystemTheme {
                themedSurface {
                    PromoScreen(
                        uiState = uiState,
                        onEvent = { interactionHandler.invoke(it) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    /**
     * The companion is the IntentResolver for MarketplacePromoTemplate keys, so routing can build
     * this activity's intent from a key.
     */
    companion object : IntentResolver<IntentKey.MarketplacePromoTemplate> {
        internal const val ARG_SOURCE_KEY = "arg_source"
        private const val ARG_LISTING_ID_KEY = "arg_listing_id"
        internal const val SKIP_LANDING_PAGE_KEY = "arg_skip_landing_page"
        internal const val WEBVIEW_PRODUCT_KEY = "arg_webview_product"

        override fun getStartIntent(context: Context, key: IntentKey.MarketplacePromoTemplate): Intent {
            return Intent(context, MarketplacePromoActivity::class.java).apply {
                putExtra(ARG_SOURCE_KEY, key.source)
                putExtra(ARG_LISTING_ID_KEY, key.listingId)
                putExtra(SKIP_LANDING_PAGE_KEY, key.skipLandingPage)
                // The extra is only put when webviewProduct is set. Without it, getStringExtra
                // returns null and the monitor falls back to the listing id.
                key.webviewProduct?.let { putExtra(WEBVIEW_PRODUCT_KEY, it) }
            }
        }
    }
}
