/*
 * Supplies a promo card stream for the home level-up list: a purple-themed card whose texts come
 * from subscription config, shown until the user dismisses it or the config flag is off. Each
 * collection first gets a Loading model, then maps the in-memory dismissed flag to a Hidden or
 * Content model and drops consecutive equal results. Calling dismiss flips that flag, so active
 * collectors next receive Hidden.
 */
package com.ralvorio.home.view.levelup.cardproviders.recurringtransferout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class RecurringTransferOutPromoCardProvider(
    private val configVars: SubscriptionV2ConfigVars
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false, and only dismiss writes it, always with true, so once dismissed this instance
     * stays hidden.
     */
    private val dismissed = MutableStateFlow(false)

    /**
     * The getter builds a new flow on each access, and config is read whenever dismissed emits; a
     * config change alone does not cause a new emission.
     */
    override val cardFlow: Flow<PromoCardModel>
        get() =
            dismissed.map { dismissedBoolean ->
                if (dismissedBoolean || !configVars.isRecurringTransferOutPromoEnabled()) {
                    PromoCardModel.Hidden(CardType.RECURRING_TRANSFER_OUT_PROMO_CARD)
                } else {
                    val mainText = configVars.recurringTransferOutPromoTitle()
                    // Title, description and button text all share this color.
                    val mainTextColor = "#60129A"
                    val header =
                        Message(
                            text = mainText,
                            textColor = mainTextColor
                        )

                    val secondaryText = configVars.recurringTransferOutPromoDescription()
                    val description =
                        Message(
                            text = secondaryText,
                            textColor = mainTextColor
                        )

                    val cta = Message(text = configVars.recurringTransferOutPromoCta(), textColor = mainTextColor)

                    val image =
                        PromoImage(
                            url = null,
                            imageAsset = R.drawable.nib
                        )

                    val closeButton = CloseButton(enabled = true, tintColor = "#484848")
                    val contentAlignment = Alignment.End
                    val dp = 0.dp
                    // Zero on all four sides.
                    val contentPadding = PaddingValues(dp, dp, dp, dp)
                    // Passed below as buttonTopPadding, so it spaces the button.
                    val closeButtonOffset = 15.dp

                    val cardStyle =
                        HomeCardStyleF(
                            backgroundColor = "#F4E8FE",
                            leftImage = image,
                            title = header,
                            description = description,
                            button = cta,
                            closeButton = closeButton,
                            buttonTopPadding = closeButtonOffset,
                            buttonHorizontalAlignment = contentAlignment,
                            paddingValues = contentPadding
                        )

                    // The same style for light and dark means the theme does not change the card.
                    val cardModel =
                        HomeCardModel(
                            template = "home-card-template6",
                            lightStyle = cardStyle,
                            darkStyle = cardStyle
                        )
                    PromoCardModel.Content(CardType.RECURRING_TRANSFER_OUT_PROMO_CARD, cardModel)
                }
            }
                .distinctUntilChanged()
                .onStart { emit(PromoCardModel.Loading(CardType.RECURRING_TRANSFER_OUT_PROMO_CARD, false)) }

    override fun dismiss() {
        // Setting true again has no effect, since a state flow skips equal values.
        dismissed.value = true
    }

    /**
     * The enabled argument is ignored; only dismiss and the config flag decide visibility.
     */
    override suspend fun toggle(enabled: Boolean) {
        // Intentional no-op
        return
    }
}
