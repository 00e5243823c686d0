/*
 * Builds the home screen's recurring bills promo card as a stream of card models. Three inputs are
 * merged: a local dismissed flag, the user's product status from the home repository, and the
 * loadable list of enrolled products. Each new combination goes through createCardContent, which
 * returns either a styled Content model or a Hidden one. A Loading model is emitted first, and
 * calling dismiss at any point turns the next emission into Hidden.
 */
package com.ralvorio.home.view.levelup.cardproviders.recurringbills

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class RecurringBillsPromoCardProvider(
    private val configVars: RecurringBillsConfigVars,
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val showRecurringBillsUseCase: ShowRecurringBillsUseCase
) : LevelUpCardProvider<PromoCardModel> {
    /**
     * Starts false and is set only by dismiss; nothing in this class sets it back, so a dismissal
     * lasts for the life of this provider.
     */
    private val dismissedFlow = MutableStateFlow(false)

    /**
     * Identical repeated states are dropped before Loading is filtered out, so the combine never
     * sees Loading. Data becomes its products status, and any other non-Loading state becomes
     * null.
     */
    private val statusFlow: Flow<ProductStatusModelV2?> =
        homeRepository.debitCardStatus.distinctUntilChanged().filter { it != UserState.Loading }.map {
            (it as? UserState.Data)?.data?.products
        }

    /**
     * combine emits only after all three sources have emitted once, which is why the Loading
     * placeholder comes first. flowOn moves the upstream work onto the given dispatcher, and the
     * last distinctUntilChanged suppresses consecutive equal models.
     */
    override val cardFlow: Flow<PromoCardModel> =
        combine(
            dismissedFlow,
            statusFlow,
            productRepository.getLoadableProducts()
        ) { dismissed, status, products ->
            createCardContent(dismissed, status, products)
        }.onStart {
            // Show a loading placeholder until the first combined value arrives
            emit(PromoCardModel.Loading(CardType.RECURRING_BILLS_PROMO_CARD, false))
        }
            .flowOn(dispatcher)
            .distinctUntilChanged()

    /**
     * Writing the state flow makes the combine re-run with dismissed true, so the card switches to
     * Hidden.
     */
    override fun dismiss() {
        dismissedFlow.value = true
    }

    override suspend fun toggle(visible: Boolean) {
    }

    private fun createCardContent(
        dismissed: Boolean,
        status: ProductStatusModelV2?,
        products: Loadable<EnrolledProducts>
    ): PromoCardModel {
        val isCardAccountActive = status.isCardAccountActive()
        // With multi-product off, the deposit check always passes. With it on, products that are
        // still loading or have no value give false.
        val hasRecentDeposit = if (multiProductConfigVars.isEnabled()) {
            products.valueOrNull()?.isCashOutEnrolled ?: false
        } else {
            true
        }
        // A null status, or missing recurring bills status, counts as not enrolled.
        val isRecurringBillEnrolled = status?.recurringBillsStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
        // For example, an inactive card account with multi-product on and products still loading
        // gives hasRecentDeposit false, so shouldShowCard is false and the card stays hidden.
        val shouldShowCard = isCardAccountActive ||
            (hasRecentDeposit && showRecurringBillsUseCase.recurringBillsConfigVars.isFeatureEnabled())
        // All three conditions must hold to show content: not dismissed, not already enrolled, and
        // eligible.
        return if (!dismissed && !isRecurringBillEnrolled && shouldShowCard) {
            val cardStyle = HomeCardStyleF(
                backgroundColor = BACKGROUND_COLOR,
                leftImage = PromoImage(
                    null,
                    R.drawable.ic_recurring_bills_promocard
                ),
                title = Message(
                    text = configVars.promoCardTitle,
                    textColor = PROMO_CARD_PRIMARY_TEXT_COLOR,
                ),
                description = Message(
                    text = configVars.promoCardDescription,
                    textColor = PROMO_CARD_PRIMARY_TEXT_COLOR,
                ),
                button = Message(
                    text = configVars.promoCardCtaText,
                    textColor = PROMO_CARD_PRIMARY_TEXT_COLOR,
                ),
                closeButton = CloseButton(
                    enabled = true,
                    tintColor = PROMO_CARD_CLOSE_BUTTON_COLOR
                ),
                paddingValues = PaddingValues(0.dp)
            )
            // The same style object is passed for both style arguments of HomeCardModel.
            PromoCardModel.Content(
                type = CardType.RECURRING_BILLS_PROMO_CARD,
                model = HomeCardModel("home-card-template6", cardStyle, cardStyle)
            )
        } else {
            // Hidden keeps the card type so the consumer can tell which card is suppressed.
            PromoCardModel.Hidden(type = CardType.RECURRING_BILLS_PROMO_CARD)
        }
    }

    /**
     * Hex color strings shared by the card's text, background and close button.
     */
    companion object {
        private const val PROMO_CARD_PRIMARY_TEXT_COLOR = "#2C8435"
        private const val BACKGROUND_COLOR = "#EDFEEF"
        private const val PROMO_CARD_CLOSE_BUTTON_COLOR = "#484848"
    }
}
