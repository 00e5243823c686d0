/*
 * Emits the autopay promo card state for the level-up home screen by combining a local dismissal
 * flag with the account, debit card status and product flows. When the multi-product config is on,
 * the product load state is checked first and can settle the result by itself. Otherwise, or when
 * products show cash-out enrollment, a chain of account and card checks chooses between the hidden
 * model and the promo content. dismiss() feeds the flag, and toggle() does nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.autopay

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.AutopayPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class AutoPayPromoCardProvider(
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
): LevelUpCardProvider<PromoCardModel> {
    /**
     * Shared hidden result, typed AUTOPAY_PROMO_CARD; every hiding branch below returns this one
     * instance.
     */
    val hiddenModel = PromoCardModel.Hidden(CardType.AUTOPAY_PROMO_CARD)
    /**
     * Read by cardFlow as the dismissed value. It starts false, so the card can show until
     * dismiss() is called, and it lives only in this instance.
     */
    private val enabledFlow = MutableStateFlow(false)

    override fun dismiss() {
        // Setting true makes combine re-run, where the value arrives as dismissed and hides the
        // card.
        enabledFlow.value = true
    }


    /**
     * combine emits only after all four flows have emitted once, then again whenever any of them
     * changes.
     */
    override val cardFlow: Flow<PromoCardModel> = combine(
        enabledFlow,
        ralvorioAccountDataSource.ralvorioAccountFlow,
        homeRepository.debitCardStatus,
        productRepository.getLoadableProducts(),
    ) { dismissed, accountState, userState, loadableProduct ->
        val hasSchedulePaymentEnabled = loadableProduct.getOrNull()?.isCashOutEnrolled ?: false
        // Products that are not loaded or have failed count as not cash-out enrolled; Initial and
        // Loading both map to the loading card.
        val isLoading = loadableProduct is Loadable.Initial || loadableProduct is Loadable.Loading
        val isError = loadableProduct is Result.Failure

        // A non-null value here is final, and null hands control to the account checks below.
        // Example: config on and products loaded with isCashOutEnrolled true gives null, so the
        // card still depends on dismissal and account state. Loaded with false gives hidden
        // whatever the account says.
        val promoCardModel = if (multiProductConfigVars.isEnabled()) {
            when {
                isLoading -> {
                    PromoCardModel.Loading(CardType.AUTOPAY_PROMO_CARD,false)
                }
                isError -> {
                    hiddenModel
                }
                hasSchedulePaymentEnabled -> {
                    // Null defers to the shared checks rather than showing the card straight away.
                    null
                }
                else -> {
                    hiddenModel
                }
            }
        } else {
            // With the config off, product state is ignored entirely.
            null
        }
        promoCardModel ?:
        when {
            // Dismissal is checked first and overrides every later condition.
            dismissed -> {
                hiddenModel
            }

            (accountState as? RalvorioAccountApiState.Data)?.data == null -> {
                hiddenModel
            }

            (userState as? UserState.Data)?.data == null -> {
                hiddenModel
            }

            // Reached only when the two branches above found data in both states, so data is read
            // directly. Users who already have autopay on get no promo.
            accountState.data.isAutoPayOn == true -> {
                hiddenModel
            }

            !userState.data.products.isCardEnrolled() -> {
                hiddenModel
            }

            // Card accounts whose status is New are excluded as well.
            userState.data.products?.cardStatus?.cardAccountStatus ==
                    CardProductStatus.CardAccountStatus.New -> {
                hiddenModel
            }

            else -> {
                // Content is typed AUTOPAY_CARD_FEES_PROMO_CARD, unlike hiddenModel, and passes
                // the same style for both style arguments of HomeCardModel.
                PromoCardModel.Content(
                    type = CardType.AUTOPAY_CARD_FEES_PROMO_CARD,
                    model = HomeCardModel(
                        "autopay-promo-card-template",
                        AutopayPromoCardStyle(
                            title = R.string.autopay_card_promo_title_v2,
                            buttonText = R.string.autopay_card_promo_text_v2,
                        ),
                        AutopayPromoCardStyle(
                            title = R.string.autopay_card_promo_title_v2,
                            buttonText = R.string.autopay_card_promo_text_v2,
                        )
                    ),
                    cardName = "Autopay Promo Card",
                )
            }
        }
    }

    override suspend fun toggle(toggled: Boolean) {
        /*Do nothing*/
    }

    companion object
}
