/*
 * Carries everything needed to show an incentive-granted congratulations dialog: title, body,
 * call-to-action labels, an optional icon or image, the dialog's id, tag and screen name, and
 * optional links. Optional fields default to null, and bodyLinks defaults to an empty list.
 */
package com.ralvorio.data.referrals.model

import com.ralvorio.core.design.models.BodyLink

data class IncentiveGrantedCongratsDto(
    val title: String,
    val body: String,
    val primaryCtaText: String,
    val secondaryCtaText: String?,
    val iconRes: IncentiveGrantedCongratsIcon? = null,
    val imageRes: IncentiveGrantedCongratsImage? = null,
    val dialogId: Int,
    val dialogTag: String,
    val screenName: String,
    val primaryCtaName: String,
    val campaignName: String? = null,
    val closeButtonEnabled: Boolean? = null,
    val bodyLinks: List<BodyLink> = emptyList(),
) {
    enum class IncentiveGrantedCongratsIcon {
        TipJarReward,
    }

    enum class IncentiveGrantedCongratsImage {
        TipJarReward,
    }
}
