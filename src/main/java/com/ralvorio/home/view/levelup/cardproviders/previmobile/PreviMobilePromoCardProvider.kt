package com.ralvorio.home.view.levelup.cardproviders.previmobile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.PreviMobileStatus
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PreviMobilePromoCardProvider(
    val configVars: PreviMobileConfigVars,
    val homeRepository: HomeRepository,
) : LevelUpCardProvider<PromoCardModel> {

    /** Has the user dismissed the Previ Mobile promo card from the levelup flow */
    private val userHasDismissedPreviCard =
        MutableStateFlow<Boolean>(false)

    /** Is the user enrolled in the previ mobile product */
    var enrolled = false

    /**
     * Built once when the provider is constructed, so the enable and holdout config values are
     * read only at that moment. Later changes to them do not affect this flow.
     */
    override val cardFlow: Flow<PromoCardModel> =
        if (!configVars.isEnabled || configVars.isHoldoutEnabled) {
            // If the config var is not enabled or the user is in the holdout group, return Hidden
            flowOf(PromoCardModel.Hidden(CardType.PREVI_MOBILE_PROMO_CARD))
        } else {
            // flatMapLatest cancels the repository collection as soon as dismissal turns true and
            // switches to Hidden. Only dismiss() writes the flag, and it only ever sets it to
            // true, so a dismissed card stays hidden for the life of this provider.
            userHasDismissedPreviCard.flatMapLatest { userDismissed ->
                if (userDismissed) {
                    // If the user dismissed the card, return Hidden
                    flowOf(PromoCardModel.Hidden(CardType.PREVI_MOBILE_PROMO_CARD))
                } else {
                    // If here, the card has not been dismissed, and the feature config is enabled.
                    // We must check if the eligibility conditions to render the card are met
                    homeRepository.debitCardStatus.map { state ->
                        when (state) {
                            is UserState.Data -> {
                                // This is null when either productStatus or previMobileStatus is
                                // null, and both cases hide the card.
                                val previMobileStatus = state.data.products?.previMobileStatus
                                // The card will not render if:
                                //
                                // 1. `previMobileStatus` is null
                                // 2. `previMobileStatus.eligibleForPromo` is false
                                // 3. `previMobileStatus.enrollmentStatus` is
                                //    `EnrollmentStatus.NotEligible`, i.e. the user is not eligible
                                val renderCard =
                                    previMobileStatus != null &&
                                            previMobileStatus.eligibleForPromo &&
                                            previMobileStatus.enrollmentStatus != PreviMobileStatus.EnrollmentStatus.NotEligible
                                // Past this check previMobileStatus is smart-cast to non-null.
                                if (!renderCard) {
                                    // If the card should not render, return Hidden
                                    enrolled = false
                                    // enrolled is reset here so a true value from an earlier
                                    // emission does not outlive a hidden card. It is only written
                                    // while cardFlow is being collected.
                                    return@map PromoCardModel.Hidden(CardType.PREVI_MOBILE_PROMO_CARD)
                                }
                                // If here, the card should render; remember whether the user is enrolled
                                enrolled =
                                    previMobileStatus.enrollmentStatus == PreviMobileStatus.EnrollmentStatus.Enrolled
                                val cardStyle = HomeCardStyleF(
                                    backgroundColor = "#EBF0FF",
                                    leftImage = PromoImage(null, R.drawable.levelup_protect_and_report),
                                    title = Message(
                                        text = configVars.promoCardTitle,
                                        textColor = "#000000",
                                    ),
                                    description = Message(
                                        text = configVars.promoCardSubtitle,
                                        textColor = "#000000",
                                    ),
                                    button = Message(
                                        text = configVars.promoCardCta,
                                        textColor = "#000000",
                                    ),
                                    closeButton = CloseButton(
                                        enabled = true,
                                        tintColor = "#000000",
                                    ),
                                    paddingValues = PaddingValues(start = 24.dp),
                                )
                                return@map PromoCardModel.Content(
                                    CardType.PREVI_MOBILE_PROMO_CARD,
                                    HomeCardModel(
                                        template = "home-card-template6",
                                        lightStyle = cardStyle,
                                        darkStyle = cardStyle,
                                    ),
                                    cardName = configVars.promoCardName,
                                )
                            }
                            is UserState.Error -> {
                                // A failed status fetch hides the card rather than showing
                                // anything stale.
                                return@map PromoCardModel.Hidden(CardType.PREVI_MOBILE_PROMO_CARD)
                            }
                            UserState.Loading -> {
                                // Emitted until the debit card status resolves, so the slot can
                                // show a loading state.
                                return@map PromoCardModel.Loading(type = CardType.PREVI_MOBILE_PROMO_CARD, false)
                            }
                        }
                    }
                }
            }
        }

    /**
     * This card has no toggle state, so the call is ignored.
     */
    override suspend fun toggle(value: Boolean) {}

    override fun dismiss() {
        // StateFlow ignores a repeat of an equal value, so calling this again triggers no new
        // emission.
        userHasDismissedPreviCard.value = true
    }
}
