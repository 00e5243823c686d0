/*
 * Builds the level-up card that shows the user's pay-period maximum by combining the user's
 * cash-out state with their enrolled products. The cash-out state sets the card's overall status,
 * and the products affect it only when the multi-product config is enabled. The product set picks
 * a card variation, and only the CONTROL variation produces content, holding the limit formatted
 * two ways plus a key-value map. Refreshing and dismissing do nothing here.
 */
package com.ralvorio.home.view.levelup.cardproviders.maxinfo

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoCardModel
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.PayPeriodMaxCardVariation
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase
import com.ralvorio.ui.util.style.asStyleableText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MaxInfoCardProvider(
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val selectPayPeriodMaxCardUseCase: SelectPayPeriodMaxCardUseCase,
) : LevelUpCardProvider<MaxInfoCardModel> {
    /**
     * combine emits a new model each time either source emits, once both have emitted at least
     * once, pairing the latest value from each.
     */
    override val cardFlow: Flow<MaxInfoCardModel> =
        combine(
            homeRepository.userProfile,
            productRepository.getLoadableProducts(),
        ) { cashoutState, enrolledProducts ->
            cashoutState.mapToMaxInfoCardModel(enrolledProducts)
        }

    /**
     * Left empty, so the card changes only when the two combined flows emit.
     */
    override suspend fun refreshContent(invalidateCache: Boolean) {
        // no-op
    }

    override fun dismiss() {
        // no-op
    }

    /**
     * Cash-out state is checked first: Loading gives Loading(true), Error hides the card, and Data
     * goes on to the product check; any other state also hides the card.
     */
    private fun UserCashOutState.mapToMaxInfoCardModel(enrolledProducts: Loadable<*>): MaxInfoCardModel {
        return when (val state = this) {
            is UserCashOutState.Loading -> MaxInfoCardModel.Loading(true)
            is UserCashOutState.Error -> MaxInfoCardModel.Hidden
            is UserCashOutState.Data -> {
                // With the flag off, the product Loadable is ignored entirely, so a failed or
                // pending product load cannot block the card.
                val enrolledProductsList = if (multiProductConfigVars.isEnabled()) {
                    // Product loading here yields Loading(false), unlike the Loading(true) used
                    // for cash-out loading.
                    when (enrolledProducts) {
                        is Loadable.Initial,
                        is Loadable.Loading,
                        -> return MaxInfoCardModel.Loading(false)
                        is Result.Failure -> return MaxInfoCardModel.Error
                        is Result.Success -> (enrolledProducts.data as EnrolledProducts).products
                    }
                } else {
                    // if the feature flag is not enabled, default to an empty set.
                    emptySet()
                }
                val variation = selectPayPeriodMaxCardUseCase(enrolledProductsList)
                when (variation) {
                    PayPeriodMaxCardVariation.CONTROL -> {
                        // A null limit is formatted as 0 for display, while the map entry records
                        // NO_PAY_PERIOD_MAX; a limit of 150000 records "150000".
                        val periodLimitInCents = state.data.periodLimitInCents
                        MaxInfoCardModel.Content(
                            MaxInfoStateModel(
                                Cents(periodLimitInCents ?: 0).formatMoneyToNearestLowestInteger()
                                    .asStyleableText(),
                                Cents(periodLimitInCents ?: 0).formatCents(showCentSymbol = false, padToTwoDigits = true).asStyleableText(),
                            ),
                            mapOf(PAY_PERIOD_MAX to (periodLimitInCents?.toString() ?: NO_PAY_PERIOD_MAX)),
                        )
                    }
                    else -> MaxInfoCardModel.Hidden
                }
            }
            else -> MaxInfoCardModel.Hidden
        }
    }

    /**
     * Key and fallback value for the map attached to Content.
     */
    companion object {
        const val PAY_PERIOD_MAX = "payPeriodMax"
        const val NO_PAY_PERIOD_MAX = "None"
    }
}
