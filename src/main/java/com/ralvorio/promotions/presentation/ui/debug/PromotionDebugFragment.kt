/*
 * Shows promotion carousels in Compose for debugging. The first carousel is loaded from the
 * backend and the rest are built from fixed sample promotions. onCreate injects the use case. The
 * lazy flow then runs it once, the first time the composition reads the flow. The backend carousel
 * draws only after a value arrives. The two fixed carousels show the same placement and differ
 * only in the last PromotionCarouselContent argument.
 */
package com.ralvorio.promotions.presentation.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCaseImpl
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContent
import com.ralvorio.promotions.presentation.di.getInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PromotionDebugFragment : Fragment() {

    /**
     * Set by getInjector().inject in onCreate. Reading the flow before that would throw an
     * uninitialized-property error.
     */
    @Inject
    internal lateinit var getPromotionsUseCase: GetPromotionsUseCaseImpl

    // Fixed test promotions shown in the static carousels
    private val promotions = run {
        // Builds three promotions whose offerIds are "test0", "test1" and "test2". Each gets its
        // index as the second argument and identical card attributes except the "Title i" and
        // "Label i" strings.
        val offers = ArrayList<Promotion<LayoutAttributes>>(3)

        for (i in 0 until 3) {
            offers.add(
                Promotion(
                    "test$i",
                    i,
                    1.0,
                    LayoutId.HomeScreenCard,
                    LayoutAttributes.HomeScreenCardLayoutAttributes(
                        "Title $i",
                        "Label $i",
                        "#2E40D9",
                        "Cta",
                        "#FFFADF",
                        "#4DFFE762",
                        "https://example.com/image.png",
                        PromoAction.WebView(
                            "https://example.com/webview/test-product",
                            "test-product",
                            "test"
                        ),
                        "yellow"
                    )
                )
            )
        }

        offers
    }

    // Home screen card placement loaded from the backend
    private val flow: StateFlow<Loadable<Placement>> by lazy {
        // The lazy delegate delays creation until the first read. That read happens in
        // onCreateView, after injection, while requireActivity can succeed.
        kotlinx.coroutines.flow.flow<Loadable<Placement>> {
            emit(
                getPromotionsUseCase.execute(
                    PlacementId.HomeScreenCard,
                    requireActivity().getVersionName(),
                    emptyMap()
                ).toResult()
            )
        }.stateIn(lifecycleScope, SharingStarted.Eagerly, Loadable.Loading())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the view is created, so getPromotionsUseCase is ready when the
        // composition first reads the flow.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This first read of the flow creates it and starts the backend call.
                    val stateLoadable by flow.collectAsState()
                    // Nothing is drawn for the backend placement until valueOrNull returns a
                    // value. The placement is then rebuilt with id HomeScreenCard, and its
                    // itemCount, promotions and signature are copied from the result.
                    stateLoadable.valueOrNull()?.let { state ->
                        PromotionCarouselContent(
                            Placement(
                                id = PlacementId.HomeScreenCard,
                                itemCount = state.itemCount,
                                promotions = state.promotions,
                                signature = state.signature
                            ),
                            {},
                            false
                        )
                    }

                    // drop(1) keeps test1 and test2, so the signature is "test1|test2" and
                    // itemCount is 1.
                    PromotionCarouselContent(
                        Placement(
                            id = PlacementId.HomeScreenCard,
                            itemCount = 1,
                            promotions = promotions
                                .drop(1),
                            signature = promotions.drop(1).joinToString("|") { it.offerId }
                        ),
                        {},
                        false
                    )

                    // This is the same placement as the carousel above, with true passed instead
                    // of false as the last argument.
                    PromotionCarouselContent(
                        Placement(
                            id = PlacementId.HomeScreenCard,
                            itemCount = 1,
                            promotions = promotions
                                .drop(1),
                            signature = promotions.drop(1).joinToString("|") { it.offerId }
                        ),
                        {},
                        true
                    )
                }
            }
        }
    }

    companion object
}
