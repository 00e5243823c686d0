/*
 * Wraps a flow of car insurance promo models as a flow of PromoCardModel, without buffering or
 * changing timing.
 */
package com.ralvorio.home.view.levelup.cardproviders.carinsurance

import com.ralvorio.data.carinsurance.repo.models.CarInsurancePromoCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<CarInsurancePromoCardModel>.toLegacyCardFlow(provider: CarInsurancePromoCardProvider): Flow<PromoCardModel> =
    object : Flow<PromoCardModel> {
        override suspend fun collect(collector: FlowCollector<PromoCardModel>) {
            // Every collect call starts a fresh collection of the upstream flow, with a new
            // adapter that emits into this collector.
            this@toLegacyCardFlow.collect(CarInsurancePromoCardProviderLegacyCardFlowCollector(collector, provider))
        }
    }
