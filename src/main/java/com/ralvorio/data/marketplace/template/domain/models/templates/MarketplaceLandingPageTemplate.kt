/*
 * Parcelable landing-page model for one listing, with a required main call to action and optional
 * action, legal text, bullets, description and further calls to action.
 */
package com.ralvorio.data.marketplace.template.domain.models.templates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.ralvorio.data.marketplace.template.domain.models.components.Bullet
import com.ralvorio.data.marketplace.template.domain.models.components.Description
import com.ralvorio.data.marketplace.template.domain.models.components.Legal
import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA
import com.ralvorio.promotions.domain.models.PromoAction

@Parcelize
data class MarketplaceLandingPageTemplate(
    val listingId: String,
    val iconUrl: String,
    val title: String,
    val mainCtaDetails: PromoCTA,
    val ctaAction: PromoAction? = null,
    val legalText: Legal? = null,
    val bullets: List<Bullet> = emptyList(),
    val secondaryCtaDetails: PromoCTA? = null,
    val descriptionDetails: Description? = null,
    val tertiaryCtasDetails: List<PromoCTA> = emptyList()
) :
    Parcelable
