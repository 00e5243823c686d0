/*
 * Shows a cross-sell promotion screen built from a PromotionCrossSellData parcel passed in the
 * launching intent. The parcel feeds a view model from the injector, and the screen renders that
 * view model's promotion state with Compose. User actions go back to the view model as
 * PromotionUIEvent calls. The view model answers with navigation events, which the activity turns
 * into a bottom-sheet fragment, a new activity, or finishing itself.
 */
package com.ralvorio.promotions.presentation.activity

import androidx.core.view.WindowCompat
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.presentation.compose.CrossSellContent
import com.ralvorio.promotions.presentation.di.getInjector
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.promotions.presentation.navigation.NavigationEvent
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel
import com.ralvorio.routing.RoutingComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PromotionActivity : AppCompatActivity() {

    /**
     * Read on first use, when the view model factory runs; the !! throws if the intent has no
     * parcel under this key.
     */
    private val crossSellData by lazy {
        intent.getParcelableExtra<PromotionCrossSellData>(PromotionCrossSellData.BUNDLE_PROMOTION_DATA_KEY)!!
    }

    private val viewModel by viewModels<PromotionCrossSellViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The key and saved-state handle are ignored; every view model is built from the
                // intent's cross-sell data, with an unchecked cast to the requested type.
                return this@PromotionActivity.getInjector().promotionCrossSellViewModelFactory.create(crossSellData) as T
            }
        }
    }

    fun getCrossSellViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose layout handles insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        this.getInjector().inject(this)

        // Collection is tied to the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            getCrossSellViewModel().navigationEvents.collectLatest { event ->
                when (event) {
                    is NavigationEvent.IgnoreCrossSell -> finish()
                    is NavigationEvent.Navigate -> {
                        when (val destination = event.destination) {
                            is PromoNavigationDestination.FragmentNavigation -> {
                                val fragment = RoutingComponent.instance.navigator
                                    .createFragment(destination.fragmentKey)

                                (fragment as? BottomSheetDialogFragment)?.show(
                                    supportFragmentManager,
                                    fragment.javaClass.simpleName
                                )
                            }
                            is PromoNavigationDestination.IntentNavigation -> {
                                startActivity(
                                    RoutingComponent.instance.navigator.createIntent(
                                        this@PromotionActivity,
                                        destination.intentKey
                                    )
                                )
                                // Finishing after starting the target activity keeps this screen
                                // out of the back stack.
                                finish()
                            }
                            is PromoNavigationDestination.Close -> finish()
                            is PromoNavigationDestination.Error -> finish()
                        }
                    }
                }
            }
        }

        // Runs on every onCreate, so a recreated activity reports another View event to the
        // retained view model.
        getCrossSellViewModel().onPromotionUIEvent(PromotionUIEvent.Type.View, null)

        setContent {
            PromotionContent()
        }
    }

    @Composable
    fun PromotionContent() {
        // Recomposes whenever the state flow emits; the CTA lambda below reads the current state,
        // passing null when layoutAttributes is absent.
        val promotionState by getCrossSellViewModel().promotionStateFlow.collectAsState()
        DS.DesignSystemTheme {
            // Close reports a dismissal; the CTA passes the promotion's CTA action.
            CrossSellContent(
                promotion = promotionState,
                onCloseClick = { getCrossSellViewModel().onPromotionUIEvent(PromotionUIEvent.Type.Dismissed, null) },
                onCtaClick = { getCrossSellViewModel().onPromotionUIEvent(PromotionUIEvent.Type.Click, promotionState.layoutAttributes?.ctaAction) },
                onBodyLinkTap = getCrossSellViewModel()::onBodyLinkTapped,
                onLegalLinkTap = getCrossSellViewModel()::onLegalLinkTapped
            )
        }
    }

    companion object
}
