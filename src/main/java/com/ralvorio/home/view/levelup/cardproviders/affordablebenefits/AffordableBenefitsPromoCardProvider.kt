/*
 * Builds the level-up promo card for affordable benefits by combining a local dismissal flag with
 * the repository's debit card status stream and mapping each pair of values into a PromoCardModel.
 * After dismiss() sets the flag, every later emission is Hidden whatever the status. While the
 * status is loading, a Loading model with visible false is emitted. Errors and users who fail the
 * eligibility checks get Hidden. Eligible users, when the config flag is on, get Content styled
 * from config values. toggle does nothing in this provider.
 */
package com.ralvorio.home.view.levelup.cardproviders.affordablebenefits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.AffordableBenefitsStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType.AFFORDABLE_BENEFITS_PROMO_CARD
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

internal class AffordableBenefitsPromoCardProvider(
    private val homeRepository: HomeRepository,
    private val configVars: AffordableBenefitsConfigVars
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Held only in memory by this instance and starts false, so a new provider instance starts
     * with the card undismissed.
     */
    private val promoDismissed = MutableStateFlow(false)

    /**
     * combine emits nothing until both flows have emitted once, then re-runs getPromoCardModel
     * whenever either one changes.
     */
    override val cardFlow: Flow<PromoCardModel> = promoDismissed.combine(
        homeRepository.debitCardStatus,
        ::getPromoCardModel
    )


    override fun dismiss() {
        promoDismissed.value = true
    }

    override suspend fun toggle(isVisible: Boolean) {
    }

    private fun getPromoCardModel(
        promoDismissed: Boolean,
        debitCardStatus: UserState
    ): PromoCardModel {
        // Dismissal is checked first, so it overrides every status, including Loading.
        return if (promoDismissed) {
            PromoCardModel.Hidden(AFFORDABLE_BENEFITS_PROMO_CARD)
        } else if (debitCardStatus is UserState.Data) {
            val affordableBenefitsStatus =
                debitCardStatus.data.products?.affordableBenefitsStatus
            // All three checks must pass. A null products or status fails the first one through
            // the safe call. For example, eligibleForPromo true with enrollmentStatus NotEligible
            // still gives Hidden.
            if (
                affordableBenefitsStatus?.eligibleForPromo == true &&
                affordableBenefitsStatus.enrollmentStatus != AffordableBenefitsStatus.EnrollmentStatus.NotEligible &&
                configVars.isEnabled()
            ) {
                // The same text map is passed for both text arguments
                val cardText = mapOf(
                    "cardText" to "${configVars.promoCardTitle}. ${configVars.promoCardDesc}"
                )
                PromoCardModel.Content(
                    type = AFFORDABLE_BENEFITS_PROMO_CARD,
                    model = getOfferCardModel(),
                    cardName = "Avibra Offer",
                    additionalAnalyticsParams = cardText,
                    extraOnClickEventAnalyticsParams = cardText
                )
            } else {
                PromoCardModel.Hidden(AFFORDABLE_BENEFITS_PROMO_CARD)
            }
        } else if (debitCardStatus is UserState.Error) {
            PromoCardModel.Hidden(AFFORDABLE_BENEFITS_PROMO_CARD)
        } else if (debitCardStatus == UserState.Loading) {
            // Loading is matched by equality, unlike Data and Error, which are matched with is;
            // visible false keeps the placeholder from showing.
            PromoCardModel.Loading(type = AFFORDABLE_BENEFITS_PROMO_CARD, visible = false)
        } else {
            // Reached for a status that is none of Data, Error or Loading. Throwing inside combine
            // ends the card flow with this exception for its collector.
            throw NoWhenBranchMatchedException()
        }
    }

    private fun getOfferCardModel(): HomeCardModel<HomeCardStyleF> {
        // Colours are hex strings, and padding is applied only on the start side.
        val cardStyle = HomeCardStyleF(
            backgroundColor = "#FFFCEC",
            leftImage = PromoImage(
                url = null,
                imageAsset = R.drawable.lu_affordable_benefits_carousel
            ),
            title = Message(
                textColor = "#000000",
                text = configVars.promoCardTitle
            ),
            description = Message(
                textColor = "#000000",
                text = configVars.promoCardDesc
            ),
            button = Message(
                textColor = "#000000",
                text = configVars.promoCardCtaText
            ),
            closeButton = CloseButton(
                enabled = true,
                tintColor = "#484848"
            ),
            paddingValues = PaddingValues(start = 24.dp)
        )
        // The same style object is passed for both themes, so the card looks the same in light and
        // dark mode.
        return HomeCardModel(
            template = HOME_CARD_TEMPLATE_6,
            lightStyle = cardStyle,
            darkStyle = cardStyle
        )
    }

    companion object {
        private const val HOME_CARD_TEMPLATE_6 = "home-card-template6"
    }
}
