/*
 * Describes a cashback rewards enrollment mutation: offers wraps createMarketplaceOfferEnrollment,
 * which takes its argument from OffersMutation and reads back a success flag and an optional
 * message. Each list is declared below the one it nests so that list is initialized first.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CreateMarketplaceOfferEnrollmentResponse
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.OffersMutation
import com.apollographql.apollo.api.notNull

object EnrollUserCashbackRewardsMutationSelections {
    /**
     * success is a non-null boolean, so every response carries it; message is nullable and may be
     * absent whatever the value of success.
     */
    @JvmField
    val responseSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("success", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * The only argument comes through checkedListInstance from
     * OffersMutation.createMarketplaceOfferEnrollmentArgument, and the response is read directly
     * through responseSelections.
     */
    @JvmField
    val createOfferEnrollmentField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "createMarketplaceOfferEnrollment",
            CreateMarketplaceOfferEnrollmentResponse.type,
            ManualPaymentViewUtils.checkedListInstance(OffersMutation.createMarketplaceOfferEnrollmentArgument, "definition"),
            responseSelections
        )

    /**
     * The outermost level, without arguments, nesting createOfferEnrollmentField.
     */
    @JvmField
    val offersField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "offers",
            OffersMutation.type,
            emptyList(),
            createOfferEnrollmentField
        )
}
