/*
 * Turns raw WhyTipConfigVars into typed values. The simple values are copied once at construction,
 * while highlights are parsed from JSON and placement is converted to the enum on every access.
 * The headline is filled with the customer's name.
 */
package com.ralvorio.cashout.whytipexplanation.data

import com.ralvorio.cashout.whytipexplanation.model.WhyTipHighlights
import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

internal class WhyTipConfigRepositoryImpl(
    private val configVars: WhyTipConfigVars,
    private val serializer: JsonSerializer
) : WhyTipConfigRepository {

    /**
     * These six values are read from configVars once, when the object is created, so later changes
     * in configVars are not seen through this instance.
     */
    override val enabled: Boolean = configVars.whyTipEnabled
    override val descriptionText: String = configVars.descriptionText
    override val primaryCtaText: String = configVars.primaryCTAText
    override val heroImageUrl: String = configVars.heroImageUrl
    override val intervalDays: Int = configVars.intervalDays
    override val impressionsThreshold: Int = configVars.numberOfWhyTipImpressionsThreshold


    override val descriptionHighlights: List<String>
        get() {
            // Any exception while deserializing, such as malformed JSON, yields null. A null
            // result or a missing highlights list then falls back to an empty list.
            val referralMessageConfig =
                try {
                    serializer.deserialize<WhyTipHighlights>(
                        configVars.descriptionHighlightsJson,
                        object : TypeToken<WhyTipHighlights>() {}.type
                    )
                } catch (exception: Exception) {
                    null
                }
            return referralMessageConfig?.highlights ?: emptyList()
        }

    override val screenPlacement: WhyTipScreenPlacement
        get() {
            // valueOf is case-sensitive and throws IllegalArgumentException for any string other
            // than exactly "Onboarding" or "FirstCashout". The exception is not caught here.
            return WhyTipScreenPlacement.valueOf(configVars.screenLocation)
        }

    override fun getPersonalizedHeadline(customerName: String): String {
        // Every occurrence of the literal {CUSTOMER_NAME} is replaced. A headline without it is
        // returned unchanged.
        return configVars.headline.replace("{CUSTOMER_NAME}", customerName)
    }

    override fun getHeroImage(useExistingHeroImage: Boolean): String {
        return if (useExistingHeroImage) configVars.existingHeroImage else heroImageUrl
    }
}
