package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CreateMarketplaceOfferEnrollmentResponse
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.OffersMutation
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for offers, then createMarketplaceOfferEnrollment. responseSelections must stay first
 * because the field below reads it while the object initializes.
 */
object EnrollUserCashbackRewardsMutationSelections {
    /**
     * The response is only a success flag and a message; no offer or enrollment data is selected
     * back.
     */
    @JvmField
    val responseSelections: List<j> =
        listOf(
            j("success", D3.b(GraphQLBoolean.type), emptyList(), emptyList()),
            j("message", GraphQLString.type, emptyList(), emptyList())
        )

    @JvmField
    val createOfferEnrollmentField: List<j> =
        ManualPaymentViewUtils.singleArgumentField(
            "createMarketplaceOfferEnrollment",
            CreateMarketplaceOfferEnrollmentResponse.type,
            ManualPaymentViewUtils.argumentList(OffersMutation.createMarketplaceOfferEnrollmentArgument, "definition"),
            responseSelections
        )

    @JvmField
    val offersField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "offers",
            OffersMutation.type,
            emptyList(),
            createOfferEnrollmentField
        )
}
