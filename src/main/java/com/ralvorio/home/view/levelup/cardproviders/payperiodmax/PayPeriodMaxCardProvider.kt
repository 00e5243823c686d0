/*
 * Maps each combined update of home events, product loading state and the neobank direct-deposit
 * upgrade experiment flag to a pay-period-max card model. An invisible loading model is emitted
 * while the experiment flag, or the products when multi-product is enabled, are still pending, and
 * a failure of either hides the card. Otherwise it picks a PayPeriodMaxCardVariation from the
 * products, the experiment and the pay-period-max config vars, then builds the content from the
 * user's pay-period max limit as whole-dollar strings. Only a loading user state yields a visible
 * loading model, and dismiss and toggle do nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.payperiodmax

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.containsCashOutProduct
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.executeAsFlow
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The two repositories are read only once, to build cardFlow at construction, so they are not kept
 * as fields.
 */
class PayPeriodMaxCardProvider(
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val selectPayPeriodMaxCardUseCase: SelectPayPeriodMaxCardUseCase,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase
) : LevelUpCardProvider<PayPeriodMaxAlertCardModel> {

    /**
     * combine waits until all three sources have emitted once, then re-runs this block whenever
     * any of them emits again.
     */
    override val cardFlow: Flow<PayPeriodMaxAlertCardModel> =
        combine(
            homeRepository.events,
            productRepository.getLoadableProducts(),
            isNeobankDDUpgradeExperimentEnabledUseCase.executeAsFlow(),
        ) { dto, loadableProducts, loadableExperimentEnabled ->
            when (val userHomeState = dto.userHomeState) {
                is UserState.Data -> {
                    // Until the experiment flag is known, the card variation cannot be chosen, so
                    // a placeholder that is not visible is shown.
                    if (loadableExperimentEnabled is Loadable.Initial ||
                        loadableExperimentEnabled is Loadable.Loading
                    ) {
                        return@combine PayPeriodMaxAlertCardModel.Loading(isVisible = false)
                    }

                    if (loadableExperimentEnabled is Result.Failure) {
                        return@combine PayPeriodMaxAlertCardModel.Hidden
                    }

                    // The Initial, Loading and Failure cases have returned above, so only Success
                    // is expected here; any other Loadable type throws and ends the flow with an
                    // error.
                    val isExperimentEnabled = when (loadableExperimentEnabled) {
                        is Result.Success -> loadableExperimentEnabled.data
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // With multi-product disabled the product set is empty, which the next when
                    // maps to NONE, so the card is hidden whatever the user is enrolled in.
                    val products = if (multiProductConfigVars.isEnabled()) {
                        if (loadableProducts is Loadable.Initial ||
                            loadableProducts is Loadable.Loading
                        ) {
                            return@combine PayPeriodMaxAlertCardModel.Loading(isVisible = false)
                        }
                        if (loadableProducts is Result.Failure) {
                            return@combine PayPeriodMaxAlertCardModel.Hidden
                        }
                        if (loadableProducts !is Result.Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        loadableProducts.data.products
                    } else {
                        emptySet()
                    }
                    // Order decides the result: no products or no cash-out product gives NONE, a
                    // CashOutLink enrollment wins even when the experiment is on, and an enabled
                    // experiment hides everything else. For example, with the experiment off, the
                    // kill switch on and isEnabled true, the result is CONTROL, because the kill
                    // switch is checked first.
                    val card = when {
                        products.isEmpty() ->
                            PayPeriodMaxCardVariation.NONE

                        products.containsCashOutProduct().not() ->
                            PayPeriodMaxCardVariation.NONE

                        products.contains(ProductType.CashOutLink) ->
                            PayPeriodMaxCardVariation.CashOutLink

                        isExperimentEnabled ->
                            PayPeriodMaxCardVariation.NONE

                        else ->
                            when {
                                selectPayPeriodMaxCardUseCase.payPeriodMaxConfigVars.isKillSwitchEnabled ->
                                    PayPeriodMaxCardVariation.CONTROL

                                selectPayPeriodMaxCardUseCase.payPeriodMaxConfigVars.isEnabled ->
                                    PayPeriodMaxCardVariation.VARIANT

                                else ->
                                    PayPeriodMaxCardVariation.CONTROL
                            }
                    }
                    // CONTROL and NONE both hide the card, so only CashOutLink and VARIANT can
                    // show content.
                    when (card) {
                        PayPeriodMaxCardVariation.CONTROL,
                        PayPeriodMaxCardVariation.NONE ->
                            return@combine PayPeriodMaxAlertCardModel.Hidden

                        PayPeriodMaxCardVariation.CashOutLink -> {
                            // Passing 0 extra cents makes extraMax an empty string and
                            // totalMaxLimit equal to the base max.
                            val content = createContentModel(userHomeState, 0)
                            if (content != null) {
                                return@combine PayPeriodMaxAlertCardModel
                                    .ContentCashOutLink(content)
                            }

                            return@combine PayPeriodMaxAlertCardModel.Hidden
                        }

                        PayPeriodMaxCardVariation.VARIANT -> {
                            // VARIANT needs both a payPeriodMaxLimit and its
                            // totalEarnedExtraMaxCents, and the card is hidden if either is null.
                            val extraMaxCents = userHomeState.data.payPeriodMaxLimit
                                ?.totalEarnedExtraMaxCents
                                ?: return@combine PayPeriodMaxAlertCardModel.Hidden
                            val content = createContentModel(userHomeState, extraMaxCents)
                            if (content != null) {
                                return@combine PayPeriodMaxAlertCardModel.Content(content)
                            }

                            return@combine PayPeriodMaxAlertCardModel.Hidden
                        }
                    }
                }

                is UserState.Loading -> {
                    // This is the only path that emits a visible loading model.
                    return@combine PayPeriodMaxAlertCardModel.Loading(isVisible = true)
                }

                else -> PayPeriodMaxAlertCardModel.Hidden
            }
        }

    /**
     * Nothing is stored, so cardFlow is unaffected and the card comes back on the next emission.
     */
    override fun dismiss() {
    }

    override suspend fun toggle(enabled: Boolean) {
    }

    /**
     * Returns null when the user has no payPeriodMaxLimit. For example, base 50000 and extra 15000
     * cents give baseMax from 50000, extraMax from 15000 and totalMaxLimit from 65000, each
     * formatted by formatWholeDollars(true).
     */
    private fun createContentModel(
        userHomeState: UserState.Data,
        extraMaxCents: Int
    ): PayPeriodMaxAlertCardContentModel? {
        val userFinanceState = userHomeState.data.payPeriodMaxLimit
            ?: return null
        val earnedBaseMaxInCents = userFinanceState.earnedBaseMaxInCents
        return PayPeriodMaxAlertCardContentModel(
            baseMax = Cents(earnedBaseMaxInCents).formatWholeDollars(true),
            extraMax = if (extraMaxCents > 0) {
                Cents(extraMaxCents).formatWholeDollars(true)
            } else {
                ""
            },
            totalMaxLimit = Cents(earnedBaseMaxInCents + extraMaxCents)
                .formatWholeDollars(true)
        )
    }
}
