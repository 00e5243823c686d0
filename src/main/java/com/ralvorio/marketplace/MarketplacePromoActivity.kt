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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.marketplace.compose.PromoScreen
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.StatusBar

class MarketplacePromoActivity : ComponentActivity() {

    private val source by lazy { intent.getStringExtra(ARG_SOURCE_KEY) }
    private val listingId by lazy { intent.getStringExtra(ARG_LISTING_ID_KEY) }
    /**
     * If the extra is absent this defaults to false. The two string extras above are null when
     * absent.
     */
    private val skipLandingPage by lazy { intent.getBooleanExtra(SKIP_LANDING_PAGE_KEY, false) }

    /**
     * This factory reads webviewProduct, which is declared below. It works because the factory
     * runs only on first access to viewModel in onCreate, after all field initializers have run.
     */
    internal val viewModel: MarketplacePromoViewModel by viewModels {
        MarketplacePromoViewModel(
            application,
            source,
            listingId,
            skipLandingPage,
            webviewProduct
        )
    }

    private val webviewProduct by lazy { intent.getStringExtra(WEBVIEW_PRODUCT_KEY) }
    /**
     * This is null when the application does not implement Listener. The CTA click and the
     * fallback result then do nothing.
     */
    private val listener by lazy { application as? Listener }

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity is started.
     */
    private val fallbackMarketplaceLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        listener
            ?.onLoadFallbackMarketplaceScreenResult(FallbackContext.Promo(result.resultCode, result.data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any navigation event finishes the activity, whatever its content.
        viewModel.navigationEvents.observeOnOwner(this) { finish() }

        setContent {
            val uiState by viewModel.uiState.observeAsState()
            StatusBar()
            // This runs once each time the content is composed. A recreated activity composes
            // again and fetches again.
            LaunchedEffect(Unit) {
                viewModel.fetchPromoData()
            }
            DS.DesignSystemTheme {
                themedSurface {
                    PromoScreen(
                        state = uiState,
                        onCtaClicked = ::startOnboarding,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    private fun startOnboarding(targetDeepLink: String) {
        listener?.getLoadFallbackMarketplaceScreenIntent(this, targetDeepLink)
            ?.let { fallbackMarketplaceLauncher.launch(it) }
    }

    companion object : IntentResolver<IntentKey.MarketplacePromoTemplate> {
        internal const val ARG_SOURCE_KEY = "arg_source"
        private const val ARG_LISTING_ID_KEY = "arg_listing_id"
        private const val SKIP_LANDING_PAGE_KEY = "arg_skip_landing_page"
        private const val WEBVIEW_PRODUCT_KEY = "arg_webview_product"

        override fun getStartIntent(context: Context, key: IntentKey.MarketplacePromoTemplate): Intent {
            return Intent(context, MarketplacePromoActivity::class.java).apply {
                putExtra(ARG_SOURCE_KEY, key.source)
                putExtra(ARG_LISTING_ID_KEY, key.listingId)
                putExtra(SKIP_LANDING_PAGE_KEY, key.skipLandingPage)
                // The extra is only written when the value is non-null. Otherwise it is read back
                // as null.
                key.webviewProduct?.let { putExtra(WEBVIEW_PRODUCT_KEY, it) }
            }
        }
    }
}
