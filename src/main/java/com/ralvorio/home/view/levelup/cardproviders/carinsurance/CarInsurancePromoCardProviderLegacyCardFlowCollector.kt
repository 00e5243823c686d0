/*
 * Converts each car insurance promo model from upstream into exactly one PromoCardModel and emits
 * it downstream right away. None becomes the provider's hidden model. Loading becomes a loading
 * card. Default becomes a content card built from the model's texts, test tag and experiments.
 */
package com.ralvorio.home.view.levelup.cardproviders.carinsurance

import com.ralvorio.data.carinsurance.repo.models.CarInsurancePromoCardModel
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CarInsurancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class CarInsurancePromoCardProviderLegacyCardFlowCollector(
    private val collector: FlowCollector<PromoCardModel>,
    private val provider: CarInsurancePromoCardProvider,
) : FlowCollector<CarInsurancePromoCardModel> {
    override suspend fun emit(model: CarInsurancePromoCardModel) {
        // The when is an expression with no else branch, so it must stay exhaustive: adding
        // another model subtype will not compile until it is given a branch here.
        collector.emit(
            when (model) {
                CarInsurancePromoCardModel.None -> provider.getHiddenModel()
                CarInsurancePromoCardModel.Loading -> PromoCardModel.Loading(
                    CardType.CAR_INSURANCE_PROMO_CARD,
                    false
                )
                is CarInsurancePromoCardModel.Default -> {
                    // Two style objects are built with the same title, subtitle and button texts,
                    // so both style arguments of HomeCardModel carry identical content.
                    PromoCardModel.Content(
                        type = CardType.CAR_INSURANCE_PROMO_CARD,
                        model = HomeCardModel(
                            "car-insurance-promo-card-template",
                            CarInsurancePromoCardStyle(
                                title = model.titleText,
                                subtitle = model.subtitleText,
                                button = model.ctaText
                            ),
                            CarInsurancePromoCardStyle(
                                title = model.titleText,
                                subtitle = model.subtitleText,
                                button = model.ctaText
                            )
                        ),
                        cardName = "Car Insurance Offer",
                        testTag = model.testTag,
                        additionalAnalyticsParams = model.experiments?.let {
                            // A null experiments value gives an empty map. Any other value X gives
                            // the single entry "experiments" to X, so analytics never receives a
                            // null map.
                            mapOf("experiments" to it)
                        } ?: mapOf()
                    )
                }
            }
        )
    }
}
