/*
 * Parcelable value holding a discovery-page card's listing id, title and an optional experiments
 * string.
 */
package com.ralvorio.data.marketplace.template.domain.models.templates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryPageCardTemplate(
        val listingId: String,
        val title: String,
        val experiments: String? = null
) : Parcelable
