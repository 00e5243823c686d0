/*
 * Decides, from six live data sources, whether the home screen shows a direct-deposit account
 * upgrade promo card, and in which form. The cardFlow combines the dismiss flag, the product block
 * check, the account API state, the product list, the direct deposit status and the debit card
 * status. Each emission passes through a fixed order of gates: dismissed, still loading, failed,
 * blocked, or already on active payroll. After those gates the card is either hidden, an incentive
 * card naming the pending incentive amount, or a split-funnel card whose title depends on the
 * experiment type. dismiss sets shared in-memory state that the flow reads, and toggle only
 * triggers a refresh of the direct deposit status.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.utils.combine
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ExperimentType
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.EarlyPayIncentivePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.usecases.DdIncentiveUseCase
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DDAccountUpgradePromoCardProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    cardModel: DDAccountUpgradePromoCardModel,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
    private val productRepository: ProductRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val homeRepository: HomeRepository,
    private val ddIncentiveUseCase: DdIncentiveUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false and is the first combine input, so once dismiss sets it to true every later
     * emission is Hidden for the life of this provider instance.
     */
    private val dismissedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val cardFlow: Flow<PromoCardModel> =
        combine(
            dismissedState,
            isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut, ProductType.EarlyPay),
            ralvorioAccountApiDataSource.ralvorioAccountFlow,
            productRepository.getProducts(),
            directDepositApiRepository.observeDirectDepositStatus(),
            homeRepository.debitCardStatus,
        ) { isDismissed, blockState, ralvorioAccountApiState, productResult, earlyPayResult, drawerState ->
            if (isDismissed) return@combine PromoCardModel.Hidden(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            // Loading is checked before failure, so a failure in one source while another is still
            // loading still shows the Loading card. Loading also wins over every later gate,
            // including the block and payroll checks.
            if (listOf(blockState, productResult, earlyPayResult).any { it is Loadable.Initial || it is Loadable.Loading } ||
                ralvorioAccountApiState is RalvorioAccountApiState.Loading || drawerState is UserState.Loading
            ) {
                return@combine PromoCardModel.Loading(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            }

            // Any single failed source hides the card instead of showing partial content.
            if (listOf(blockState, productResult, earlyPayResult).any { it is Result.Failure } ||
                ralvorioAccountApiState is RalvorioAccountApiState.Error || drawerState is UserState.Error
            ) {
                return@combine PromoCardModel.Hidden(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            }

            // After the two checks above, blockState is treated as a Success. A true value means
            // CashOut or EarlyPay blocks this card, so it is hidden.
            if ((blockState as Result.Success<Boolean>).data) {
                return@combine PromoCardModel.Hidden(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            }

            // Only hides when the config flag is on and the payroll use case yields exactly true.
            // A null or failed result leaves the card eligible. The use case runs again on every
            // combined emission.
            if (ddUpgradeConfig.isRalvoRioPayrollCheckEnabled && isActiveRalvoRioPayrollUseCase.execute().valueOrNull() == true) {
                return@combine PromoCardModel.Hidden(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            }

            // Any drawer state other than Data leaves userAccount null. This rules out the
            // incentive branch below but still allows the split-funnel card.
            val userAccountResult = drawerState as? UserState.Data
            val userAccount = userAccountResult?.data

            val state = (productResult as Result.Success<Products>).data.products
            // experimentType is null unless the account API state is Data, and a null value falls
            // back to the default title.
            val experimentType = (ralvorioAccountApiState as? RalvorioAccountApiState.Data)?.data?.experimentType
            val incentives = earlyPayResult.valueOrNull()?.incentives
            // Only the first EarlyPay product is used. If none exists, the condition below hides
            // the card.
            val depositSweepsProduct = state.firstOrNull { it.type == ProductType.EarlyPay }
            val activeIncentive =
                ddIncentiveUseCase.getActiveIncentive(incentives, IncentiveStatus.AwaitingQualification)
            // A null amount means no awaiting-qualification incentive was found, and the card
            // falls through to the split-funnel form.
            val awaitingQualificationIncentiveAmount = activeIncentive?.amountCents
            // The card is shown only when the user is not deposit-enrolled and an EarlyPay product
            // exists with status NeverEnrolled or Started. For example, a product with status
            // Enrolled is hidden here.
            return@combine if (userAccount?.products.isDepositEnrolled() || depositSweepsProduct == null || depositSweepsProduct.status != ProductStatus.NeverEnrolled && depositSweepsProduct.status != ProductStatus.Started) {
                PromoCardModel.Hidden(CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            } else {
                // The incentive form needs all three: the config flag on, a pending incentive
                // amount, and a loaded user account. Missing any of them selects the split-funnel
                // card.
                if (ddUpgradeConfig.isIncentiveEnabled && awaitingQualificationIncentiveAmount != null && userAccount != null) {
                    // Picks the card type and analytics card name as a pair. NeverEnrolled maps to
                    // the upgrade variant. Started maps to the plain incentive variant only when
                    // the user's products are deposit-enrolled.
                    val key = when (depositSweepsProduct.status) {
                        ProductStatus.NeverEnrolled -> {
                            Pair(
                                CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD,
                                "Early Pay Incentive Upgrade Promo Card",
                            )
                        }

                        ProductStatus.Started -> {
                            if (userAccount.products.isDepositEnrolled()) {
                                Pair(
                                    CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD,
                                    "Early Pay Incentive Promo Card",
                                )
                            } else {
                                Pair(
                                    CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD,
                                    "Early Pay Incentive Upgrade Promo Card",
                                )
                            }
                        }

                        ProductStatus.Enrolled -> {
                            Pair(
                                CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD,
                                "Early Pay Incentive Promo Card",
                            )
                        }

                        else -> {
                            Pair(
                                CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD,
                                "Early Pay Incentive Upgrade Promo Card",
                            )
                        }
                    }

                    // The same formatted amount is shown on the card and sent as the
                    // incentiveAmount analytics parameter.
                    val incentiveStyle = EarlyPayIncentivePromoCardStyle(awaitingQualificationIncentiveAmount.formatMoney())

                    // The one style object serves as both style arguments of the template model.
                    return@combine PromoCardModel.Content(
                        type = key.first,
                        model =
                        HomeCardModel(
                            "early-pay-incentives-template",
                            incentiveStyle,
                            incentiveStyle,
                        ),
                        cardName = key.second,
                        additionalAnalyticsParams = mapOf(
                            "incentiveAmount" to awaitingQualificationIncentiveAmount.formatMoney(),
                        ),
                    )
                } else {
                    // DDHigherDailyMax250 selects index 1, the daily-earnings title. Any other or
                    // null experiment uses initialIndex 0, the per-pay-period title.
                    val ddAccountIndex = when (experimentType) {
                        ExperimentType.DDHigherDailyMax250 -> 1
                        else -> initialIndex
                    }

                    // The index must stay within this two-element array. Adding a branch above
                    // that returns 2 or more would throw at runtime.
                    val cardTitle = arrayOf("Get \$50-\$300\nmore per\npay period", "Access up\nto $250 in\nearnings\nper day")[ddAccountIndex]

                    val splitFunnelStyle = SplitFunnelPromoCardStyle(
                        title = cardTitle,
                        ctaText = "Get started",
                        textColor = 0xFF13704D,
                        backgroundColor = 0xFFEDFEEF,
                        imageSource = DDAccountUpgradePromoCardModel.iconResId,
                    )

                    // Whichever title was chosen, the card type and analytics parameters stay the
                    // same, so analytics cannot tell the two titles apart.
                    HomeCardModel(
                        "split-funnel-promo-card-template",
                        splitFunnelStyle,
                        splitFunnelStyle,
                    ).let { splitFunnelPromoCard ->
                        PromoCardModel.Content(
                            type = CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP,
                            model = splitFunnelPromoCard,
                            cardName = "Ralvorio Account Enrollment",
                            additionalAnalyticsParams = mapOf(
                                "funnelType" to "DepositAccount",
                                "cardContent" to "Higher max",
                            ),
                        )
                    }
                }
            }
        }

    /**
     * Only flips the local flag. The flow then emits Hidden on its next combination, without any
     * repository call.
     */
    override fun dismiss() {
        dismissedState.value = true
    }

    /**
     * The to argument is ignored. Each call asks the direct deposit repository to refresh with
     * false, and any new status it emits re-runs the combine above.
     */
    override suspend fun toggle(to: Boolean) {
        directDepositApiRepository.refresh(false)
    }

    companion object {
        /**
         * Default index into the title array, used for every experiment type except
         * DDHigherDailyMax250.
         */
        const val initialIndex = 0
    }
}
