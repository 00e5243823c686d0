/*
 * Maps each state the repository emits for PrivonorCardType.PromoCard to a PromoCardModel. A state
 * can become a loading model, the hidden model, or a content card built from the state's texts
 * with fixed colours, icon, padding and template. The LegacyPromoCardProvider base receives the
 * config vars, and this class supplies the card flow and the hidden model. toggle sends the
 * enrollment flag to the same repository that feeds the flow.
 */
package com.ralvorio.home.view.levelup.cardproviders.privonor

import com.ralvorio.home.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.data.privonor.repo.uistate.PrivonorCardType
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LegacyPromoCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Builds the legacy promo card from the repository's PromoCard UI state. All card states map to
 * the single CardType.PRIVONOR_PROMO_CARD.
 */
class PrivonorCardPromoCardProvider(
    private val privonorStateRepository: PrivonorUiStateRepository,
    promoCardConfigVars: PromoCardConfigVars,
) : LegacyPromoCardProvider(promoCardConfigVars) {

    /**
     * Only the PrivonorPromoCard state yields visible content. Entitlements-row, side-hustle and
     * Hidden states all collapse to the hidden model.
     */
    override fun getLegacyCardFlow(): Flow<PromoCardModel> = privonorStateRepository.observeCard(PrivonorCardType.PromoCard).map {
        when (it) {
            // Loading keeps the card type but is marked not visible, and it is a separate model
            // from the one getHiddenModel() returns.
            PrivonorHomeScreenCardsUiState.Loading -> PromoCardModel.Loading(
                type = CardType.PRIVONOR_PROMO_CARD,
                visible = false
            )

            is PrivonorHomeScreenCardsUiState.EntitlementsRow,
            is PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard,
            is PrivonorHomeScreenCardsUiState.Hidden,
                -> getHiddenModel()
            is PrivonorHomeScreenCardsUiState.PrivonorPromoCard -> {
                val titleMessage = Message(
                    text = it.titleText,
                    textColor = PrivonorPromoCardTextColor,
                )
                // The subtitle is optional. A null subtitleText gives a null description rather
                // than an empty Message.
                val body =
                    it.subtitleText?.let { text ->
                        Message(
                            text = text,
                            textColor = PrivonorPromoCardTextColor,
                        )
                    }
                val ctaMessage =
                    Message(
                        text = it.ctaText,
                        textColor = PrivonorPromoCardTextColor,
                    )
                // The first argument is left null, and the icon comes from the local drawable
                // resource passed second.
                val backgroundImage =
                    PromoImage(
                        null,
                        R.drawable.home_card_privonor_promo_icon,
                    )
                // The close button is always enabled and uses a fixed tint instead of the card's
                // text colour.
                val dismissButton =
                    CloseButton(
                        enabled = true,
                        tintColor = "#484848",
                    )
                // This one style object is used for both the light and the dark style below, so
                // the card looks the same in either theme.
                val indexStyle =
                    HomeCardStyleF(
                        backgroundColor = PrivonorPromoCardBackgroundColor,
                        leftImage = backgroundImage,
                        title = titleMessage,
                        description = body,
                        button = ctaMessage,
                        closeButton = dismissButton,
                        paddingValues = PaddingValues(10.dp, 10.dp, 10.dp, 10.dp),
                    )
                val model =
                    HomeCardModel(
                        template = "home-card-template6",
                        lightStyle = indexStyle,
                        darkStyle = indexStyle,
                    )
                // When experiments is null the analytics params are an empty map. Otherwise the
                // map has the single key "experiments" holding that value.
                PromoCardModel.Content(
                    type = CardType.PRIVONOR_PROMO_CARD,
                    model = model,
                    cardName = "Privonor Offer",
                    additionalAnalyticsParams = it.experiments?.let { experiment -> mapOf("experiments" to experiment) } ?: emptyMap(),
                    testTag = it.testTag,
                )
            }
        }
    }

    /**
     * The flow above also returns this model for the EntitlementsRow, side-hustle and Hidden
     * states, so a change here affects those cases too.
     */
    override fun getHiddenModel(): PromoCardModel.Hidden = PromoCardModel.Hidden(
        type = CardType.PRIVONOR_PROMO_CARD,
    )

    /**
     * This only forwards to the repository. The provider keeps no enrollment state of its own.
     */
    override suspend fun toggle(enabled: Boolean) {
        privonorStateRepository.updateEnrollment(enabled)
    }

    companion object {
        /**
         * The title, description and button messages all share this text colour.
         */
        private const val PrivonorPromoCardTextColor = "#5C4800"
        private const val PrivonorPromoCardBackgroundColor = "#FFFCEC"
        const val defaultIndex = 0
    }
}
