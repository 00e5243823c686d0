/*
 * Provides the car insurance promo card on top of LegacyPromoCardProvider. Its card flow takes the
 * use case's models and maps them through toLegacyCardFlow, which needs this provider to build the
 * hidden state.
 */
package com.ralvorio.home.view.levelup.cardproviders.carinsurance

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LegacyPromoCardProvider
import kotlinx.coroutines.flow.Flow

class CarInsurancePromoCardProvider(
    private val getCarInsurancePromoCardModelUseCase: GetCarInsurancePromoCardModelUseCase,
    promoCardConfigVars: PromoCardConfigVars
) : LegacyPromoCardProvider(promoCardConfigVars) {

    override fun getLegacyCardFlow(): Flow<PromoCardModel> =
        getCarInsurancePromoCardModelUseCase().toLegacyCardFlow(this)

    /**
     * The hidden model always carries CAR_INSURANCE_PROMO_CARD, the same type the loading and
     * content cards get.
     */
    override fun getHiddenModel(): PromoCardModel.Hidden =
        PromoCardModel.Hidden(CardType.CAR_INSURANCE_PROMO_CARD)

    override suspend fun toggle(enabled: Boolean) {}

    companion object
}
