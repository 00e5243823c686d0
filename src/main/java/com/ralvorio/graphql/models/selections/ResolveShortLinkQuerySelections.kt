/*
 * Describes, as Apollo compiled selections, the response shape of the ResolveShortLink query:
 * links, then resolveShortLink with its argument, then the fields of the resolved link.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.LinkResponse
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.LinksQuery
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

// Selections for ResolveShortLink
object ResolveShortLinkQuerySelections {
    /**
     * Every link field except title is required. A resolved link in the response must therefore
     * carry its short and original URL, link type and creation time, while title may be null.
     */
    @JvmField
    val linkFields = listOf(
        CompiledField.Builder("shortUrl", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("originalUrl", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("linkType", LinkType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("createdOnUtc", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("title", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Arguments come from LinksQuery.resolveShortLinkArgument through
     * ManualPaymentViewUtils.checkedListInstance. The link fields sit directly under this field,
     * with no list in between.
     */
    @JvmField
    val resolveShortLinkField =
        ManualPaymentViewUtils.listOfJoinedOptional("resolveShortLink", LinkResponse.type,
            ManualPaymentViewUtils.checkedListInstance(LinksQuery.resolveShortLinkArgument, "definition"), linkFields)

    @JvmField
    val linksField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("links", LinksQuery.type, emptyList(), resolveShortLinkField)
    }
}
