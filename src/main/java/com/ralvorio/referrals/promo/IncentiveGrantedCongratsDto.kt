/*
 * Carries a congrats dialog's texts, optional icon and image resources, dialog id and tag, and
 * tracking names; optional fields default to null, and body links default to an empty list.
 */
package com.ralvorio.referrals.promo

import com.ralvorio.core.design.models.BodyLink

public data class IncentiveGrantedCongratsDto(
    val title: String,
    val body: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
    val iconRes: Int? = null,
    val imageRes: Int? = null,
    val dialogId: Int,
    val dialogTag: String,
    val screenName: String,
    val primaryCtaName: String,
    val campaignName: String? = null,
    val closeButtonEnabled: Boolean? = null,
    val bodyLinks: List<BodyLink> = emptyList(),
)
