/*
 * Parcelable promo card content for one listing: title, optional subtitle, call-to-action text and
 * an optional experiments string.
 */
package com.ralvorio.data.marketplace.template.domain.models.templates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCardTemplate(
        val listingId: String,
        val titleText: String,
        val subtitleText: String?,
        val ctaText: String,
        val experiments: String? = null
) : Parcelable
