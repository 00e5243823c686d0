/*
 * Holds the text, colours, illustration and action of one cross-sell card. It is parcelable so it
 * can travel between Android components, and it supplies its own analytics parameters through
 * Trackable.
 */
package com.ralvorio.data.cross.sell.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossSellDetails(
    val type: CrossSellType,
    val backgroundColor: String,
    val title: String,
    val subtitle: String,
    val disclaimer: String,
    val titleColor: String,
    val illustration: String,
    val illustrationAlignment: String,
    val ctaAction: String,
    val leftCtaIconAssetName: String? = null,
    val legalText: String? = null,
    val placeholderReplacements: Map<String, String> = emptyMap(),
    val additionalAnalyticsParams: Map<String, String> = emptyMap(),
) : Trackable, Parcelable {
    /**
     * Rebuilt on each read, and additionalAnalyticsParams are added last, so they override the
     * fixed keys; for example, a context=promo entry replaces the type id.
     */
    override val eventParameters: Map<String, *>
        get() = mapOf(
            "screenName" to "Cross Sell",
            "context" to type.id
        ) + additionalAnalyticsParams
}
