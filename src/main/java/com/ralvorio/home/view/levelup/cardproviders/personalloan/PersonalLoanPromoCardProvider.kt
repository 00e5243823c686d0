/*
 * Builds the personal-loan promo card from an in-memory dismissed flag combined with the debit
 * card status stream. The card is hidden when the config is off, it has been dismissed, the status
 * is an error, or the user's loan status is missing or not eligible. When the status has data and
 * the user is eligible, the card is built from config-provided title, description and button text
 * with fixed colors and a default image. A loading status emits a loading model, and calling
 * dismiss flips the flag so the flow re-emits a hidden card.
 */
package com.ralvorio.home.view.levelup.cardproviders.personalloan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.PersonalLoanStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PersonalLoanPromoCardProvider(
    private val configVars: PersonalLoanConfigVars,
    homeRepository: HomeRepository
) : LevelUpCardProvider<PromoCardModel> {
    /**
     * It starts false and is held only by this instance. Because a StateFlow always has a value,
     * combine can emit as soon as debitCardStatus emits.
     */
    private val dismissedState = MutableStateFlow(false)

    override val cardFlow: Flow<PromoCardModel> = combine(
        dismissedState,
        homeRepository.debitCardStatus
    ) { dismissed, debitCardStatus ->
        when {
            // This is checked before the status, so a disabled or dismissed card stays hidden even
            // while the status is loading or in error.
            configVars.isEnabled.not() || dismissed -> {
                PromoCardModel.Hidden(CardType.PERSONAL_LOAN_PROMO_CARD)
            }

            debitCardStatus is UserState.Data -> {
                // A null products object and a null personalLoanStatus both give null here and
                // hide the card below.
                val loanStatus = debitCardStatus.data.products?.personalLoanStatus

                // Any one of the three conditions hides the card, so showing it needs a loan
                // status that is eligible for promo and not NotEligible.
                if (
                    loanStatus == null ||
                    loanStatus.eligibleForPromo.not() ||
                    loanStatus.enrollmentStatus == PersonalLoanStatus.EnrollmentStatus.NotEligible
                ) {
                    return@combine PromoCardModel.Hidden(
                        CardType.PERSONAL_LOAN_PROMO_CARD
                    )
                }

                // One text color is shared by the title, description and button.
                val textColor = "#5C4800"
                val cardStyle = HomeCardStyleF(
                    backgroundColor = "#FFFCEC",
                    leftImage = PromoImage(
                        url = null,
                        imageAsset = R.drawable.promo_card_default_image
                    ),
                    title = Message(
                        text = configVars.marketplacePersonalLoanPromoCardTitle,
                        textColor = textColor
                    ),
                    description = Message(
                        text = configVars.marketplacePersonalLoanPromoCardDescription,
                        textColor = textColor
                    ),
                    button = Message(
                        text = configVars.marketplacePersonalLoanPromoCardCta,
                        textColor = textColor
                    ),
                    closeButton = CloseButton(
                        enabled = true,
                        tintColor = "#484848"
                    ),
                    paddingValues = PaddingValues(start = 24.dp)
                )
                // The same style is used for light and dark mode
                val cardModel = HomeCardModel(
                    template = "home-card-template6",
                    lightStyle = cardStyle,
                    darkStyle = cardStyle
                )

                // The card type is repeated on the content so it matches the hidden and loading
                // models for the same card.
                PromoCardModel.Content(
                    type = CardType.PERSONAL_LOAN_PROMO_CARD,
                    model = cardModel,
                    cardName = "AmOne Offer"
                )
            }

            // An error hides the card and does not show a loading placeholder.
            debitCardStatus is UserState.Error -> {
                PromoCardModel.Hidden(CardType.PERSONAL_LOAN_PROMO_CARD)
            }

            // The loading model is given false as its second argument, unlike the content and
            // hidden paths.
            debitCardStatus == UserState.Loading -> {
                PromoCardModel.Loading(
                    type = CardType.PERSONAL_LOAN_PROMO_CARD,
                    false
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Setting the value makes cardFlow emit Hidden; nothing shown here sets it back to false.
     */
    override fun dismiss() {
        dismissedState.value = true
    }

    override suspend fun toggle(enabled: Boolean) {
        // no-op
    }

    companion object
}
