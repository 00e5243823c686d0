/*
 * Loads offers for one listing and placement, and converts one named template and its actions into
 * domain models. loadTemplates asks the injected data source to refresh, then suspends on the data
 * source's state flow until that state is neither Initial nor Loading. The refresh has to come
 * before this wait. On success it reads that listing's offer and maps the template whose id
 * matches, including its properties, experiments and view elements. It also turns the offer
 * actions into promo actions and drops any action it cannot map. A missing listing, a missing
 * template or a failed load ends in an exception.
 */
package com.ralvorio.data.marketplace.template.data.repositories

import com.ralvorio.core.Loadable.Initial
import com.ralvorio.core.Loadable.Loading
import com.ralvorio.core.Result
import com.ralvorio.core.Result.Failure
import com.ralvorio.core.Result.Success
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSource
import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSourceInput
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.Experiment
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.Property
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.Replacement
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.Template
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.Value
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate.ViewElement
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.PromoAction.AppNavigation
import com.ralvorio.promotions.domain.models.PromoAction.WebView
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Keeps no state of its own, so the only state shared between calls is whatever the injected data
 * source holds.
 */
class OfferTemplatesRepositoryImpl(
    private val offersDataSource: OffersDataSource
) : OfferTemplatesRepository {
    /**
     * Also throws IllegalStateException for an invalid state, a missing listing or a missing
     * template, and it rethrows a Failure's error unchanged.
     */
    @Throws(RalvorioException::class)
    override suspend fun loadTemplates(
        listing: String,
        placement: String,
        template: String,
        properties: Map<String, Any?>
    ): OfferTemplateResult {
        // The single listing and placement are wrapped in one-element lists. Null property values
        // are dropped and the rest are converted to strings, so {"count" to 3, "x" to null}
        // becomes {"count" to "3"}.
        offersDataSource.refresh(OffersDataSourceInput(
                listOf(listing),
                listOf(placement),
                properties.filterValues { it != null }.mapValues { it.value.toString() }
            ),
            false
        )

        // Wait for the first settled (non-loading) state.
        val state = offersDataSource.state
            .filter { it !is Loading && it !is Initial }
            .first()

        // If the first settled state is not a Result, the method throws instead of waiting for a
        // later state.
        if (state !is Result) {
            throw IllegalStateException("invalid state")
        }

        when (state) {
            is Success -> {
                // Success data is keyed by listing id, so a load can succeed and still have no
                // entry for the requested listing.
                val data = state.data[listing]
                    ?: throw IllegalStateException("MarketPlace: No offer data available for: $listing")

                val offer = data.offer
                // Only the first template whose id equals the template argument is used, and any
                // later duplicates are ignored.
                val selectedTemplate = offer.templates
                    .firstOrNull { it.templateId == template }

                val offerTemplate = selectedTemplate?.let { src ->
                    Template(
                        templateId = src.templateId,
                        properties = src.properties.map {
                            Property(key = it.key, value = it.value)
                        },
                        experiments = src.experiments.map {
                            Experiment(key = it.experiment, value = it.variant)
                        },
                        viewElements = src.viewElements.map {
                            ViewElement(
                                key = it.key,
                                value = Value(
                                    value = it.value.value,
                                    source = when (it.value.source) {
                                        // UNKNOWN__ is grouped with the explicit unspecified
                                        // value, so any source value this mapping does not
                                        // recognise still produces UNSPECIFIED.
                                        ViewElementSource.UNKNOWN__,
                                        ViewElementSource.VIEW_ELEMENT_SOURCE_UNSPECIFIED ->
                                            OfferTemplate.ViewElementSource.UNSPECIFIED
                                        ViewElementSource.VIEW_ELEMENT_SOURCE_CONSTANT ->
                                            OfferTemplate.ViewElementSource.CONSTANT
                                        ViewElementSource.VIEW_ELEMENT_SOURCE_FIREBASE ->
                                            OfferTemplate.ViewElementSource.FIREBASE
                                    },
                                    replacements = it.value.replacements.map { r ->
                                        Replacement(
                                            key = r.key,
                                            value = r.value
                                        )
                                    }
                                )
                            )
                        }
                    )
                } ?: throw IllegalStateException("MarketPlace: No template available for: $listing $template")

                // mapNotNull drops actions of any type other than app navigation or webview. It
                // also drops app-navigation actions whose URL findByUri cannot resolve, and any
                // null that WebView.fromUrl returns.
                val actions = data.offerActions.mapNotNull { offerAction ->
                    when (offerAction.actionType) {
                        OfferActionType.OFFER_ACTION_TYPE_APP_NAVIGATION ->
                            AppNavigationAction.findByUri(offerAction.url)?.let { appNavigation ->
                                AppNavigation(appNavigation, offerAction.actionContext)
                            }

                        OfferActionType.OFFER_ACTION_TYPE_WEBVIEW ->
                            WebView.fromUrl(offerAction.url, offerAction.actionContext)

                        else -> null
                    }
                }

                return OfferTemplateResult(
                    offerTemplate,
                    actions
                )
            }
            is Failure -> {
                // The error is rethrown as-is, so the caller receives the same exception the data
                // source reported.
                throw state.error
            }
        }
    }
}
