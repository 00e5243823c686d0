/*
 * Holds the display and navigation data for one product in a discovery list or home tile, as an
 * immutable data class with nested value types. Config-side LegalDisclaimer and ProductDescription
 * objects are converted by the companion from() functions into LegalDisclaimerContent and
 * DescriptionContent, which then fill the legalDisclaimer and descriptions properties. No state is
 * shared between instances.
 */
package com.ralvorio.data.product.models.discovery

import android.os.Parcelable
import com.ralvorio.configvars.productdiscovery.model.LegalDisclaimer
import com.ralvorio.configvars.productdiscovery.model.ProductDescription
import com.ralvorio.data.product.models.Incentive

/**
 * Every property except icon has a default, so a caller needs to supply only an icon. Generated
 * equals and hashCode compare all properties, including the replaceTexts map and the descriptions
 * list.
 */
data class ProductDiscoveryContent(
    val id: ProductId = ProductId.Unknown,
    val groupId: Int = 0,
    val icon: ProductDiscoveryProductIcon,
    val isNew: Boolean = false,
    val version: Int = 0,
    val isEnrolled: Boolean = false,
    val hasStartedFlow: Boolean = false,
    val isVisibleInList: Boolean = false,
    val isHomeTileProduct: Boolean = false,
    val homeTileOrder: Int = 0,
    val listOrder: Int = 0,
    val title: String = "",
    val subtitle: String? = null,
    val likeCount: Int = 0,
    val waitlistStatus: ProductDiscoveryWaitlistStatus? = null,
    val secondaryInlineButtonTitle: String? = null,
    val tertiaryInlineButtonTitle: String? = null,
    val deepLinkPath: String? = null,
    val intentKey: Parcelable? = null,
    val intentForHome: Parcelable? = null,
    val fragmentKey: Parcelable? = null,
    val fragmentKeyLegalText: Parcelable? = null,
    val replaceTexts: Map<String, String> = emptyMap(),
    val actionKey: Parcelable? = null,
    val audience: String = "",
    val legalDisclaimer: LegalDisclaimerContent? = null,
    val descriptions: List<DescriptionContent> = emptyList(),
    val isTableDescription: Boolean = false,
    val incentive: Incentive? = null,
    val badge: String? = null,
    val extraArgument: Parcelable? = null,
    val tertiaryInlineActionKey: Parcelable? = null,
    val externalWebViewUrl: String? = null,
    val additionalData: Parcelable? = null,
    val experiments: String? = null
) {
    /**
     * Because waitlistStatus is nullable, null acts as a third state, separate from both
     * constants.
     */
    enum class ProductDiscoveryWaitlistStatus {
        Waitlisted,
        NeverWaitlisted;
    }

    /**
     * All three values are required strings; nothing here parses or checks backgroundColor.
     */
    data class ProductDiscoveryProductIcon(
        val id: String,
        val backgroundColor: String,
        val illustrationId: String
    )

    data class LegalDisclaimerContent(
        val legalText: String,
        val shouldShowCheckBox: Boolean,
        val shouldShowDisclaimerAfterTransition: Boolean,
        val externalLinks: Map<String, String>? = null
    ) {
        companion object {
            /**
             * A null input gives null. Otherwise the four values are copied one to one, and a null
             * externalLinks stays null.
             */
            fun from(legalDisclaimer: LegalDisclaimer?): LegalDisclaimerContent? {
                // The safe call means the block runs only when the disclaimer is non-null, and run
                // returns the built object.
                return legalDisclaimer?.run {
                    LegalDisclaimerContent(
                        legalText = legalDisclaimer.legalText,
                        shouldShowCheckBox = legalDisclaimer.shouldShowCheckBox,
                        shouldShowDisclaimerAfterTransition = legalDisclaimer.shouldShowDisclaimerAfterTransition,
                        externalLinks = legalDisclaimer.externalLinks
                    )
                }
            }
        }
    }

    data class DescriptionContent(
        val label: String,
        val description: String? = null,
        val icon: String
    ) {
        companion object {
            /**
             * The output keeps the input's order and size. For example, two sections give two
             * entries in the same order, and an empty list gives an empty list.
             */
            fun from(description: List<ProductDescription>): List<DescriptionContent> {
                val res = mutableListOf<DescriptionContent>()
                for (descriptionSection in description) {
                    res.add(
                        DescriptionContent(
                            label = descriptionSection.label,
                            description = descriptionSection.description,
                            icon = descriptionSection.icon
                        )
                    )
                }
                // The mutable list is returned through the read-only List type.
                return res
            }
        }
    }
}
