/*
 * Describes, as Apollo compiled selections, the response shape of the PutCashbackClaim mutation:
 * offers, then putCashbackClaim with its arguments, then the claim result fields. The middle level
 * is a one-element list built directly, and the top level wraps it through
 * ManualPaymentViewUtils.listOfJoinedOptional. For that reason the declarations keep this
 * bottom-up order.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.OffersMutation
import com.ralvorio.graphql.models.type.PutCashbackClaimResponse
import com.apollographql.apollo.api.notNull

// Selections for PutCashbackClaim
object PutCashbackClaimMutationSelections {
    /**
     * message is the only claim field whose type is passed bare; the other three go through notNull().
     */
    @JvmField
    val claimFields = listOf(
        CompiledField.Builder("offerId", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("claimUpdateType", CashbackOfferClaimUpdateType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("message", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The field is built here with CompiledField.Builder directly, taking its argument from
     * OffersMutation.putCashbackClaimArgument through ManualPaymentViewUtils.checkedListInstance.
     */
    @JvmField
    val putCashbackClaimField = listOf(
        CompiledField.Builder("putCashbackClaim", PutCashbackClaimResponse.type.notNull()).arguments(ManualPaymentViewUtils.checkedListInstance(OffersMutation.putCashbackClaimArgument, "definition")).selections(claimFields).build()
    )

    /**
     * Root of the mutation tree. Offers takes no arguments, and its only child is
     * putCashbackClaim. That child's type is non-null, so a response that contains offers must
     * include a claim result.
     */
    @JvmField
    val offersField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("offers", OffersMutation.type, emptyList(), putCashbackClaimField)
    }
}
