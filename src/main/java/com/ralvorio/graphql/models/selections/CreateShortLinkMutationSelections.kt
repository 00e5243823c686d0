/*
 * Describes a short link creation mutation: links wraps createShortLink, which takes its argument
 * from LinksMutation and reads back the created link. Lists run from the link's fields outward,
 * and each is declared after the list it nests so that list is initialized first.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.LinkResponse
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.LinksMutation
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object CreateShortLinkMutationSelections {
    /**
     * Four fields are non-null, including the createdOnUtc timestamp; title is the only one that
     * may be missing.
     */
    @JvmField
    val linkSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("shortUrl", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("originalUrl", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("linkType", LinkType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("createdOnUtc", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("title", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * Carries the mutation's only argument, obtained through checkedListInstance from
     * LinksMutation.createShortLinkArgument. The response is read directly through linkSelections,
     * with no wrapper object in between.
     */
    @JvmField
    val createShortLinkField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "createShortLink",
            LinkResponse.type,
            ManualPaymentViewUtils.checkedListInstance(LinksMutation.createShortLinkArgument, "definition"),
            linkSelections
        )

    /**
     * The outermost level, with an empty argument list, nesting createShortLinkField.
     */
    @JvmField
    val linksField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "links",
            LinksMutation.type,
            emptyList(),
            createShortLinkField
        )
}
