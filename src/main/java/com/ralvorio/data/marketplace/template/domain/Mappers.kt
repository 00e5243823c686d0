/*
 * Converts a fetched OfferTemplate.Template into one of three display models: discovery page card,
 * marketplace landing page or promo card. Each mapper picks view elements by their
 * TemplateComponentKey key and turns each value into text through
 * TemplateStringManager.resolveText. Any required piece that is missing throws
 * IllegalStateException. The landing page also reads its bullets from dynamic configuration or
 * inline JSON, and matches its main CTA against the given promo actions. The two cards attach the
 * template's experiments as one serialized map, or null when there are none.
 */
package com.ralvorio.data.marketplace.template.domain

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.marketplace.template.domain.models.components.Bullet
import com.ralvorio.data.marketplace.template.domain.models.components.BulletsConfig
import com.ralvorio.data.marketplace.template.domain.models.components.Legal
import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA
import com.ralvorio.data.marketplace.template.domain.models.templates.DiscoveryPageCardTemplate
import com.ralvorio.data.marketplace.template.domain.models.templates.MarketplaceLandingPageTemplate
import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate
import com.ralvorio.data.marketplace.template.domain.models.templates.PromoCardTemplate
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.promotions.domain.models.PromoAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun OfferTemplate.Template.toDiscoveryPageCardTemplate(
    listingId: String,
    templateStringManager: TemplateStringManager,
    jsonSerializer: JsonSerializer,
): DiscoveryPageCardTemplate {
    // Only the first title-text element is read and later duplicates are ignored. A missing
    // element and a null resolved text both leave titleText null, which leads to the throw below.
    val titleText: String? = this.viewElements.firstOrNull { element -> element.key == TemplateComponentKey.TITLE_TEXT }
        ?.let { TemplateStringManager.resolveText(it) }

    if (titleText != null) {
        return DiscoveryPageCardTemplate(
            listingId = listingId,
            title = titleText,
            experiments = this.experiments.serializeExperiments(jsonSerializer)
        )
    } else throw IllegalStateException("title-text on discovery card must not be null")
}

fun OfferTemplate.Template.toMarketplaceLandingPageTemplate(
    listingId: String,
    templateStringManager: TemplateStringManager,
    promoActions: List<PromoAction>,
): MarketplaceLandingPageTemplate {
    // Each local starts null and is filled from its matching element. Every element is visited, so
    // a key that appears twice keeps the last value.
    var title: String? = null
    var ctaText: String? = null
    var ctaContextAction: String? = null
    var tertiaryCtaAction: String? = null
    var tertiaryCtaText: String? = null
    var iconUrl: String? = null
    var legal: Legal? = null
    var bullets: List<Bullet>? = null

    this.viewElements.forEach { element ->
        when (element.key) {
            TemplateComponentKey.TITLE_TEXT -> title = TemplateStringManager.resolveText(element)
            TemplateComponentKey.CTA_CONTEXT_ACTION -> ctaContextAction = TemplateStringManager.resolveText(element)
            TemplateComponentKey.TERTIARY_CTA_ACTION -> tertiaryCtaAction = TemplateStringManager.resolveText(element)
            TemplateComponentKey.CTA_TEXT -> ctaText = TemplateStringManager.resolveText(element)
            TemplateComponentKey.TERTIARY_CTA_TEXT -> tertiaryCtaText = TemplateStringManager.resolveText(element)
            TemplateComponentKey.CARD_ICON -> iconUrl = TemplateStringManager.resolveText(element)
            // The text is wrapped in Legal only when it resolves to non-null; otherwise the page
            // has no legal text.
            TemplateComponentKey.LEGAL_TEXT -> legal = TemplateStringManager.resolveText(element)?.let { Legal(it) }
            TemplateComponentKey.BULLETS -> {
                // A null list from either branch passes through ?.map and fails the bullets check.
                // An empty list passes and gives a page with no bullets.
                bullets = element.value.run {
                    when (source) {
                        // For FIREBASE, the element value is the config key and the default is an
                        // empty list. The TypeToken tells the resolver to decode a
                        // List<BulletsConfig>.
                        OfferTemplate.ViewElementSource.FIREBASE -> ConfigurableVariable(
                            emptyList<BulletsConfig>(),
                            this.value,
                            ConfigurationSourceType.DynamicContent,
                            object : TypeToken<List<BulletsConfig>>() {}.type,
                        ).run {
                            ConfigurationManagement.resolveValue(this)
                        }
                        // For CONSTANT, the element value itself is a JSON array of bullet
                        // configs, parsed with Gson; malformed JSON makes Gson throw.
                        OfferTemplate.ViewElementSource.CONSTANT -> Gson().fromJson<List<BulletsConfig>>(
                            value,
                            object : TypeToken<List<BulletsConfig>>() {}.type
                        )
                        else -> throw IllegalStateException("Marketplace Template: source $source not supported")
                    }
                }?.map {
                    // Each config's icon and description become the bullet's.
                    Bullet(
                        icon = it.icon,
                        description = it.description
                    )
                }
            }
            else -> {}
        }
    }

    // Icon, title, bullets and CTA text are required, while legal text and the tertiary CTA are
    // optional. Each CTA falls back to an empty action context when its action key is absent.
    // ctaAction is the first promo action whose context equals cta-context-action: with "apply"
    // and actions of contexts "view" and "apply", it picks the second. It is null when nothing
    // matches.
    return MarketplaceLandingPageTemplate(
        listingId = listingId,
        iconUrl = iconUrl ?: throw IllegalStateException("[iconUrl] must not be null"),
        title = title ?: throw IllegalStateException("[title] must not be null"),
        bullets = bullets ?: throw IllegalStateException("[bullets] must not be null"),
        mainCtaDetails = ctaText?.let { PromoCTA(it, ctaContextAction ?: "") }
            ?: throw IllegalStateException("[ctaText] must not be empty"),
        ctaAction = ctaContextAction?.let { contextAction -> promoActions.firstOrNull { it.context == contextAction } },
        legalText = legal,
        tertiaryCtasDetails = tertiaryCtaText?.let { listOf(PromoCTA(text = it, actionContext = tertiaryCtaAction ?: "")) } ?: emptyList()
    )
}

/**
 * Reads only card-title, card-description and cta-text, so a title-text element never fills the
 * promo card title. The description is optional and becomes the subtitle.
 */
fun OfferTemplate.Template.toPromoCardTemplate(
    listingId: String,
    templateStringManager: TemplateStringManager,
    jsonSerializer: JsonSerializer,
): PromoCardTemplate {
    var titleText: String? = null
    var descriptionText: String? = null
    var ctaText: String? = null

    this.viewElements.forEach { element ->
        when (element.key) {
            TemplateComponentKey.CARD_DESCRIPTION -> descriptionText = TemplateStringManager.resolveText(element)
            TemplateComponentKey.CARD_TITLE -> titleText = TemplateStringManager.resolveText(element)
            TemplateComponentKey.CTA_TEXT -> ctaText = TemplateStringManager.resolveText(element)
            else -> {}
        }
    }

    val properties: String? = this.experiments.serializeExperiments(jsonSerializer)

    return PromoCardTemplate(
        listingId = listingId,
        titleText = titleText ?: throw IllegalStateException("[titleText] must not be null"),
        subtitleText = descriptionText,
        ctaText = ctaText ?: throw IllegalStateException("[ctaText] must not be null"),
        experiments = properties,
    )
}

/**
 * Builds a key-to-value map and hands it to jsonSerializer. A duplicate key keeps its last value,
 * so experiments a=1 then a=2 give the single entry a=2.
 */
fun List<OfferTemplate.Experiment>.serializeExperiments(jsonSerializer: JsonSerializer): String? =
    if (this.isNotEmpty()) {
        jsonSerializer.serialize(this.associate { it.key to it.value })
    } else {
        // An empty list gives null instead of a serialized empty map.
        null
    }
