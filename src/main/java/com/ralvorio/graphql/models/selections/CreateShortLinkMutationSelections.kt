package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.LinkResponse
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.LinksMutation
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for links, then createShortLink. linkSelections must stay above createShortLinkField,
 * which reads it during initialization.
 */
object CreateShortLinkMutationSelections {
    @JvmField
    val linkSelections: List<j> =
        listOf(
            j("shortUrl", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("originalUrl", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("linkType", D3.b(LinkType.type), emptyList(), emptyList()),
            j("createdOnUtc", D3.b(Time.type), emptyList(), emptyList()),
            j("title", GraphQLString.type, emptyList(), emptyList())
        )

    /**
     * Unlike the jar mutations, the link fields sit directly under the mutation response with no
     * intermediate object.
     */
    @JvmField
    val createShortLinkField: List<j> =
        ManualPaymentViewUtils.singleArgumentField(
            "createShortLink",
            LinkResponse.type,
            ManualPaymentViewUtils.argumentList(LinksMutation.createShortLinkArgument, "definition"),
            linkSelections
        )

    @JvmField
    val linksField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "links",
            LinksMutation.type,
            emptyList(),
            createShortLinkField
        )
}
