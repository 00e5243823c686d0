/*
 * Builds the CashOut promo card by combining loadable products, the product enrollment state and
 * an in-memory dismissed flag into a PromoCardModel. Each emission walks an ordered set of checks:
 * dismissed, feature flag off, any failed source, any source still loading, then the enrolled or
 * ineligible test. Only when that last test passes does the inner result become null, and the
 * elvis then turns it into the styled Content card. toggle asks the enrollment source to refresh,
 * which feeds a new state into the combine.
 */
package com.ralvorio.home.view.levelup.cardproviders.cashout

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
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
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CashoutPromoCardProvider(
    private val context: Context,
    productRepository: ProductRepository,
    private val productEnrollmentDataSource: ProductEnrollmentDataSource,
    private val multiProductConfigVars: MultiProductConfigVars,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Held only in this instance, so a dismissal lasts as long as the provider and isn't
     * persisted.
     */
    private val dismissedState = MutableStateFlow(false)

    override suspend fun toggle(show: Boolean) {
        // The refreshed result arrives through productEnrollmentDataSource.state, which is one of
        // the combined flows, so no value is returned here.
        productEnrollmentDataSource.refresh()
    }

    override fun dismiss() {
        dismissedState.value = true
    }

    override val cardFlow = combine(
        productRepository.getLoadableProducts(),
        productEnrollmentDataSource.state,
        dismissedState,
    ) { products, enrollment, isDismissed ->
        if (isDismissed) return@combine PromoCardModel.Hidden(cardType)

        // Both sources carry Result and Loadable states, so one list lets the failure and loading
        // checks cover them together.
        val dataSources = listOf(products, enrollment)

        // Order matters because a failure wins over loading: for example, products Failure with
        // enrollment Loading gives Hidden, not Loading.
        when {
            // feature toggle
            multiProductConfigVars.isEnabled().not() -> PromoCardModel.Hidden(cardType)
            // don't show card if one of data sources was failure
            dataSources.any { it is Result.Failure } -> PromoCardModel.Hidden(cardType)
            // if data sources have 'loading' or 'initial' states - wait for those
            dataSources.any { it is Loadable.Initial || it is Loadable.Loading } -> PromoCardModel.Loading(
                cardType,
                visible = false
            )
            // we need data for all data sources in this point
            products is Result.Success && enrollment is Result.Success -> {
                val isCashOutEnrolled = products.data.isCashOutEnrolled
                // find objects that will indicate that card is not needed to be shown
                val cashOutFunnelSummary = enrollment.data.productFunnelSummary.find {
                    (it.name == "CashOut" || it.name == "CashOutLink") &&
                            it.status == ProductEnrollmentFunnelStatus.INELIGIBLE
                }
                when {
                    // Null here is the only path to Content. For example, a user who isn't
                    // enrolled and has no INELIGIBLE CashOut or CashOutLink entry falls through to
                    // the elvis below.
                    isCashOutEnrolled || cashOutFunnelSummary != null -> PromoCardModel.Hidden(cardType)
                    else -> null
                }
            }
            else -> PromoCardModel.Hidden(cardType)
        } ?: PromoCardModel.Content(
            type = CardType.CASHOUT_PROMO_CARD,
            model = HomeCardStyleF(
                backgroundColor = "#F4E8FE",
                leftImage = PromoImage(null, R.drawable.ic_cashout_card_promo),
                title = Message(
                    text = context.getString(R.string.home_implicit_dialog_title_cashout),
                    textColor = "#60129A"
                ),
                description = Message(
                    text = context.getString(R.string.home_implicit_dialog_message_cashout),
                    textColor = "#60129A"
                ),
                button = Message(
                    text = context.getString(R.string.lu_button_get_started),
                    textColor = "#60129A"
                ),
                closeButton = CloseButton(
                    enabled = true,
                    tintColor = "#484848"
                ),
                buttonTopPadding = 16.dp,
                buttonHorizontalAlignment = androidx.compose.ui.Alignment.End,
                paddingValues = PaddingValues(0.dp)
            ).let { cardStyle ->
                // The same style is passed for both template slots
                HomeCardModel("home-card-template6", cardStyle, cardStyle)
            },
            cardName = cardType.cardName
        )
    }

    companion object {
        /**
         * Used for every Hidden and Loading model and for cardName, and it matches the type the
         * Content model sets directly.
         */
        private val cardType = CardType.CASHOUT_PROMO_CARD
    }
}
