/*
 * Produces the layoff protection promo card as a flow of PromoCardModel states by combining the
 * repository's debitCardStatus with a local dismissal flag. On each emission the enabled config
 * flag is checked first, then the user state. A loading state gives a loading card, while errors
 * and any other state hide the card. Loaded data gives content only when the user is Eligible, is
 * flagged for the promo and has not dismissed it. Calling dismiss makes the flow emit again, so a
 * content card becomes hidden.
 */
package com.ralvorio.home.view.levelup.cardproviders.layoffprotection

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.LayoffProtectionStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider

import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class LayoffProtectionPromoCardProvider(
    private val configVars: LayoffProtectionConfigVars,
    private val homeRepository: HomeRepository
) : LevelUpCardProvider<PromoCardModel> {
    /**
     * Starts false and only dismiss sets it to true; this class never resets it, so a dismissal
     * lasts only as long as this provider instance.
     */
    private val dismissFlow = MutableStateFlow(false)

    override val cardFlow = combine(
        homeRepository.debitCardStatus,
        dismissFlow,
    ) { userState, dismissed ->
        when {
            // Read on every emission, so when the flag is off the card is hidden whatever the user
            // state is.
            !configVars.enabled -> PromoCardModel.Hidden(CardType.LAYOFF_PROTECTION_PROMO_CARD)
            userState is UserState.Loading ->
                PromoCardModel.Loading(CardType.LAYOFF_PROTECTION_PROMO_CARD, false)
            userState is UserState.Error -> PromoCardModel.Hidden(CardType.LAYOFF_PROTECTION_PROMO_CARD)
            userState is UserState.Data -> {
                // Example: an Eligible status with eligibleForPromo true and dismissed false gives
                // Content; after dismiss, the same data gives Hidden.
                if (isShown(layoffProtectionStatus(userState), dismissed)) {
                    val cardModel = HomeCardModel(
                        "layoff-protection-promo-card-template",
                        LayoffProtectionPromoCardStyle(
                            R.string.layoff_protection_promo_card_title,
                            R.string.layoff_protection_promo_card_button
                        ),
                        LayoffProtectionPromoCardStyle(
                            R.string.layoff_protection_promo_card_title,
                            R.string.layoff_protection_promo_card_button
                        )
                    )
                    PromoCardModel.Content(
                        CardType.LAYOFF_PROTECTION_PROMO_CARD,
                        cardModel,
                        "Layoff Protection Insurance"
                    )
                } else {
                    PromoCardModel.Hidden(CardType.LAYOFF_PROTECTION_PROMO_CARD)
                }
            }
            else -> PromoCardModel.Hidden(CardType.LAYOFF_PROTECTION_PROMO_CARD)
        }
    }

    override suspend fun refreshContent(invalidateCache: Boolean) {
        if (!configVars.enabled) { return }
    }


    /**
     * Because dismissFlow is a StateFlow, a second call sets the same value and causes no new
     * emission.
     */
    override fun dismiss() {
        dismissFlow.value = true
    }

    companion object {
        private fun isShown(
            status: LayoffProtectionStatus,
            dismissed:Boolean
        ) =
            !dismissed && status.enrollmentStatus == LayoffProtectionStatus.EnrollmentStatus.Eligible
                    && status.eligibleForPromo

        /**
         * When products or its layoffProtectionStatus is null, this falls back to NotEligible with
         * no promo flag, which isShown turns into Hidden.
         */
        private fun layoffProtectionStatus(userStateData: UserState.Data): LayoffProtectionStatus {
            return userStateData.data.products?.layoffProtectionStatus
                ?: LayoffProtectionStatus(LayoffProtectionStatus.EnrollmentStatus.NotEligible, false)
        }
    }
}
