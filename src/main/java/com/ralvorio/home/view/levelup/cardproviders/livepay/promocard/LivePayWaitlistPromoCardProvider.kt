/*
 * Builds a stream of promo card states that invites the user to join the RalvoRio Card waitlist.
 * When the multi-product waitlist flag is off, the stream emits a single Hidden state. Otherwise
 * it merges a local dismiss flag with the repository's products flow. Dismissal and failure map to
 * Hidden, and loading maps to Loading. Success maps to Content only when the eligibility check
 * passes. Dismissal lives only in this instance's state flow.
 */
package com.ralvorio.home.view.levelup.cardproviders.livepay.promocard

import com.ralvorio.data.product.models.extensions.hasStatus
import com.ralvorio.data.product.models.extensions.hasWaitlistStatus
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedScreenState
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class LivePayWaitlistPromoCardProvider(
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val cardModel: LivePayWaitlistPromoCardModel
) : LevelUpCardProvider<PromoCardModel> {
    companion object {
        /**
         * Every state this provider emits, whether Hidden, Loading or Content, carries this one
         * card type.
         */
        private val cardType = CardType.LIVE_PAY_WAITLIST_PROMO_CARD

        /**
         * Takes the provider as a parameter because a companion function has no instance receiver,
         * yet it can still call the class's private eligibility check.
         */
        private fun Set<Product>.toContentModelIfEligible(
            provider: LivePayWaitlistPromoCardProvider
        ): PromoCardModel {
            return if (!provider.isEligibleForRalvoRioCardWaitlist(this)) {
                PromoCardModel.Hidden(cardType)
            } else {
                // The same style serves as both the light and the dark model
                val style = HomeCardStyleF(
                    backgroundColor = "#FF2B2C30",
                    leftImage = PromoImage(null, LivePayWaitlistPromoCardModel.PROMO_CARD_IMAGE_SOURCE),
                    title = Message("RalvoRio Card is\ncoming...", "#FFFFFFFF"),
                    description = Message("Access your pay in\nreal time", "#FFFFFFFF"),
                    button = Message("Join the waitlist", "#FFFFE33B"),
                    closeButton = CloseButton(enabled = true, tintColor = "#F2F2F2"),
                    illustrationDimensions = Pair(Dp.Unspecified, 180.dp),
                    illustrationPadding = Pair(16.dp, 0.dp)
                )
                // The Content state wraps the card type and a HomeCardModel tagged with the
                // "home-card-template6" template id and the hard-coded style above.
                PromoCardModel.Content(
                    type = cardType,
                    model = HomeCardModel("home-card-template6", style, style)
                )
            }
        }
    }

    /**
     * Starts false. Only dismiss sets it, and nothing here resets it to false, so once it is true
     * this provider keeps emitting Hidden.
     */
    private val dismissFlow = MutableStateFlow(false)

    /**
     * The flag check runs once, when the provider is constructed, so a later change to
     * isLivePayWaitlistEnabled does not switch an existing provider's flow.
     */
    override val cardFlow: Flow<PromoCardModel> = getLivePayWaitlistPromoCardFlow()

    /**
     * A MutableStateFlow ignores a value equal to its current one, so calling dismiss again emits
     * nothing new.
     */
    override fun dismiss() {
        dismissFlow.value = true
    }

    override suspend fun refreshContent(
        invalidateCache: Boolean
    ) {

    }

    /**
     * combine waits until both sources have emitted once, then recomputes the card whenever either
     * the dismiss flag or the product result changes.
     */
    private fun getLivePayWaitlistPromoCardFlow(): Flow<PromoCardModel> =
        if (!multiProductConfigVars.isLivePayWaitlistEnabled) flowOf(PromoCardModel.Hidden(cardType)) else
            combine(
                dismissFlow,
                productRepository.getProducts()
            ) { isDismissed, productResult ->
                when {
                    // This branch is checked first, so dismissal wins even while products load or
                    // after a successful result; for example, isDismissed true with a Success
                    // result still gives Hidden.
                    isDismissed -> PromoCardModel.Hidden(cardType)
                    // Both the Initial and the Loading states map to the same Loading card.
                    productResult is Loadable.Initial || productResult is Loadable.Loading ->
                        PromoCardModel.Loading(cardType, true)
                    // A failed product load hides the card instead of showing an error.
                    productResult is Result.Failure -> PromoCardModel.Hidden(cardType)
                    productResult is Result.Success ->
                        productResult.data.products.toContentModelIfEligible(this@LivePayWaitlistPromoCardProvider)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

    /**
     * True only if some RalvoRio Card product is NeverEnrolled or Started and also NeverWaitlisted.
     * An empty set gives false.
     */
    private fun isEligibleForRalvoRioCardWaitlist(allProducts: Set<Product>): Boolean {
        // For example, a RalvoRioCard product in Started status that is NeverWaitlisted makes this
        // true. If that product were already waitlisted, the result would be false unless another
        // product matches.
        return if (allProducts.any {
                it.type == ProductType.RalvoRioCard &&
                        it.hasStatus(ProductStatus.NeverEnrolled, ProductStatus.Started) &&
                        it.hasWaitlistStatus(ProductWaitlistStatus.NeverWaitlisted)
            }) {
            true
        } else false
    }
}
