/*
 * Works out, as a flow, which continuous pay promo card state the home screen shows, by combining
 * a local dismiss flag with account data, the product list and the cash-out block status.
 * refreshContent only asks the account source to reload, and the card flow reacts when the account
 * flow emits. Dismissal is checked first, then whether any input is still loading, then whether
 * any input failed, then eligibility from the loaded data; anything else is hidden. A loading RUM
 * trace starts at most once per provider instance and is stopped whenever content is produced.
 */
package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard

import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedScreenState
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard.cardpromocardoptimizationexperiment.ContinuousPayPromoCardModel
import com.ralvorio.platform.services.rum.RumTraceManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ContinuousPayPromoCardProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val productRepository: ProductRepository,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val cardModel: ContinuousPayPromoCardModel,
    private val rumTraceManager: RumTraceManager,
) : LevelUpCardProvider<PromoCardModel> {

    override suspend fun refreshContent(
        invalidateCache: Boolean,
    ) {
        // Only account data is reloaded here; products and the cash-out block come from their own
        // flows, and the card updates when the account flow emits its new state.
        ralvorioAccountApiDataSource.refreshRalvorioAccount(invalidateCache)
    }

    /**
     * One shared Hidden value covers every hidden case, so a hidden card always carries the
     * value-prop card type, even when the status is KycPassed.
     */
    private val hiddenState = PromoCardModel.Hidden(CardType.CONTINUOUS_PAY_ENROLLMENT_PROMO_CARD_VALUE_PROP)

    /**
     * Only dismiss() writes this, and only true, so after a dismissal every later combination
     * resolves to hidden for the life of this provider.
     */
    private val dismissFlow = MutableStateFlow(false)

    /**
     * compareAndSet on this limits the loading trace start to one call, even when several loading
     * emissions arrive.
     */
    private val hasStartedRumTrace = AtomicBoolean(false)

    /**
     * This property must stay below hiddenState, dismissFlow and hasStartedRumTrace. Initializers
     * run in declaration order, and getPromoCardFlow reads dismissFlow immediately, so moving this
     * line above them would hand combine an uninitialized flow.
     */
    override val cardFlow = getPromoCardFlow()


    private fun getPromoCardFlow(): Flow<PromoCardModel> {
        // combine emits nothing until all four flows have emitted once, then reruns the transform
        // on each new value from any of them.
        return combine(
            flow = dismissFlow,
            flow2 = ralvorioAccountApiDataSource.ralvorioAccountFlow,
            flow3 = productRepository.getProductsList(),
            flow4 = isBlockedByProductUseCase(ProductType.CashOut),
            transform = { isDismissed, ralvorioAccount, products, isBlockedByCashOut ->
                when {
                    isDismissed -> hiddenState
                    // Loading outranks error: with the account still Loading and products already
                    // Failure, the card shows Loading instead of hiding.
                    ralvorioAccount.isAnyLoading(products, isBlockedByCashOut) -> {
                        if (hasStartedRumTrace.compareAndSet(false, true)) {
                            rumTraceManager.start(
                                "live_pay_rum",
                                "card_onboarding_home_promo_loading",
                            )
                        }
                        PromoCardModel.Loading(CardType.CONTINUOUS_PAY_ENROLLMENT_PROMO_CARD_VALUE_PROP, false)
                    }
                    ralvorioAccount.isAnyError(products, isBlockedByCashOut) -> hiddenState
                    // These type checks also smart-cast the three values so their data can be read
                    // below; any other mix falls through to the hidden else branch.
                    ralvorioAccount is RalvorioAccountApiState.Data
                        && products is Result.Success
                        && isBlockedByCashOut is Result.Success -> {
                        val modelData = ralvorioAccount.data
                        val productsData = products.data.products
                        val blocked = isBlockedByCashOut.data
                        // The trace is stopped on every Content result, not only the first, and is
                        // left running when the result is hidden.
                        modelData.getPromoCardContentModelIfEligible(blocked, productsData).also { model ->
                            if (model is PromoCardModel.Content) {
                                rumTraceManager.stop(
                                    "live_pay_rum",
                                    "card_onboarding_home_promo_loading",
                                )
                                rumTraceManager.addTraceToActiveView("card_onboarding_home_promo_loading")
                            }
                        }
                    }
                    else -> hiddenState
                }
            },
        )
    }

    /**
     * The card is hidden when cash-out blocks it, when the product set is empty, or when the
     * funnel status is null; only after those checks are status and waitlist eligibility weighed.
     */
    private fun RalvorioAccountApiModel.getPromoCardContentModelIfEligible(
        isBlockedByCashOut: Boolean,
        products: Set<Product>,
    ): PromoCardModel {
        return when {
            isBlockedByCashOut -> hiddenState
            products.isEmpty() -> hiddenState
            else -> {
                val status = cardFunnelStatus
                if (status != null && shouldShowPromoCard(status, products)) {
                    // The same style serves both template slots of the card model
                    val style = SplitFunnelPromoCardStyle(
                        title = cardModel.configVars.promoCardTitle,
                        description = cardModel.configVars.promoCardDescription,
                        ctaText = cardModel.configVars.promoCardCtaText,
                        ctaBackgroundColor = 0xFF711AA8,
                        ctaForegroundColor = 0xFFF4E8FE,
                        image = ContinuousPayPromoCardModel.PROMO_CARD_IMAGE_SOURCE,
                    )
                    // The card type follows the status through toCardType, while the template id,
                    // name string and funnelType map are fixed.
                    PromoCardModel.Content(
                        cardType = status.toCardType(),
                        model = HomeCardModel("split-funnel-promo-card-template", style, style),
                        "Continuous Pay",
                        mapOf(
                            "funnelType" to "CardAccount",
                        ),
                    )
                } else {
                    hiddenState
                }
            }
        }
    }

    /**
     * Either rule is enough. With KycSoftFail the card shows whatever the products are, and a
     * status outside the three listed still shows it if a RalvoRioCard product qualifies for the
     * waitlist bypass.
     */
    private fun shouldShowPromoCard(status: CardFunnelStatus, products: Set<Product>): Boolean {
        val hasEligibleStatus =
            status in setOf(CardFunnelStatus.Eligible, CardFunnelStatus.KycPassed, CardFunnelStatus.KycSoftFail)
        val isEligibleForWaitlistBypass = products.isEligibleForRalvoRioCardWaitlistBypass()
        return hasEligibleStatus || isEligibleForWaitlistBypass
    }

    private fun Set<Product>.isEligibleForRalvoRioCardWaitlistBypass(): Boolean {
        // Bypass needs the config flag, plus an RalvoRioCard product that is NeverEnrolled or
        // Started and marked BypassWaitlist.
        return if (multiProductConfigVars.isLivePayWaitlistEnabled) {
            // any stops at the first matching product and returns false for an empty set.
            any {
                it.type == ProductType.RalvoRioCard &&
                    CashOutKycBlockedScreenState.hasAnyStatus(
                        it,
                        ProductStatus.NeverEnrolled,
                        ProductStatus.Started,
                    ) &&
                    (it.waitlistStatus == ProductWaitlistStatus.BypassWaitlist)
            }
        } else {
            false
        }
    }

    /**
     * KycPassed maps to its own card type, while Eligible, KycSoftFail and a status shown only
     * through the bypass all use the value-prop type.
     */
    private fun CardFunnelStatus.toCardType(): CardType {
        return when (this) {
            CardFunnelStatus.KycPassed ->
                CardType.CONTINUOUS_PAY_ENROLLMENT_PROMO_CARD_KYC_PASSED
            else -> CardType.CONTINUOUS_PAY_ENROLLMENT_PROMO_CARD_VALUE_PROP
        }
    }

    /**
     * Initial counts as loading, so the card shows Loading until products and the cash-out check
     * have each produced a first real value.
     */
    private fun RalvorioAccountApiState.isAnyLoading(
        loadableProducts: Loadable<Products>,
        loadableCashOutBlocked: Loadable<Boolean>,
    ) = this is RalvorioAccountApiState.Loading ||
        loadableProducts is Loadable.Initial ||
        loadableProducts is Loadable.Loading ||
        loadableCashOutBlocked is Loadable.Initial ||
        loadableCashOutBlocked is Loadable.Loading

    /**
     * One failure among the three inputs is enough to hide the card.
     */
    private fun RalvorioAccountApiState.isAnyError(
        loadableProducts: Loadable<Products>,
        loadableCashOutBlocked: Loadable<Boolean>,
    ) = this is RalvorioAccountApiState.Error ||
        loadableProducts is Result.Failure ||
        loadableCashOutBlocked is Result.Failure

    /**
     * Changing the value from false to true makes dismissFlow emit, so the combined flow
     * recomputes and emits the hidden state.
     */
    override fun dismiss() {
        dismissFlow.value = true
    }

    companion object
}
