/*
 * Converts between the app's link models and the generated GraphQL types. toInput builds the
 * create request input, and toLinkTypeModel maps server link types back. Absent values become
 * Optional.absent rather than explicit nulls.
 */
package com.ralvorio.deeplink.data.models

import com.apollographql.apollo.api.Optional
import com.ralvorio.graphql.models.type.CreateShortLinkRequestInput
import com.ralvorio.graphql.models.type.LinkType

fun CreateShortLinkRequest.toInput(): CreateShortLinkRequestInput {
    val type = when (this.linkType) {
        LinkTypeModel.LinkTypeUnspecified -> LinkType.LINK_TYPE_UNSPECIFIED
        LinkTypeModel.Referrals -> LinkType.REFERRALS
        LinkTypeModel.MaxBoost -> LinkType.MAX_BOOST
        LinkTypeModel.Akoya -> LinkType.AKOYA
    }
    return CreateShortLinkRequestInput(
        originalUrl = originalUrl,
        linkType = type,
        title = Optional.presentIfNotNull(title),
        path = Optional.presentIfNotNull(path),
        utmSource = utmParams?.run { Optional.presentIfNotNull(source) }
            ?: Optional.absent(),
        utmMedium = utmParams?.run { Optional.presentIfNotNull(medium) }
            ?: Optional.absent(),
        utmCampaign = utmParams?.run { Optional.presentIfNotNull(campaign) }
            ?: Optional.absent(),
        utmTerm = utmParams?.run { Optional.presentIfNotNull(term) }
            ?: Optional.absent(),
        utmContent = utmParams?.run { Optional.presentIfNotNull(content) }
            ?: Optional.absent()
    )
}

fun LinkType.toLinkTypeModel(): LinkTypeModel {
    return when (this) {
        LinkType.LINK_TYPE_UNSPECIFIED -> LinkTypeModel.LinkTypeUnspecified
        LinkType.REFERRALS -> LinkTypeModel.Referrals
        LinkType.MAX_BOOST -> LinkTypeModel.MaxBoost
        LinkType.AKOYA -> LinkTypeModel.Akoya
        // UNKNOWN__ is the value the client uses for enum values it does not know, so newer server
        // types map to unspecified instead of failing.
        LinkType.UNKNOWN__ -> LinkTypeModel.LinkTypeUnspecified

        // These types have no model case, so the round trip loses information: VERIFY becomes
        // LinkTypeUnspecified, and toInput then sends LINK_TYPE_UNSPECIFIED.
        LinkType.RALVORIO,
        LinkType.RESET,
        LinkType.VERIFY -> LinkTypeModel.LinkTypeUnspecified
    }
}
