package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.OffersMutation
import com.ralvorio.graphql.models.type.PutCashbackClaimResponse
import com.google.android.gms.internal.mlkit_vision_common.D3

// Selections for PutCashbackClaim
object PutCashbackClaimMutationSelections {
    /**
     * message is the only claim field whose type is passed bare; the other three go through D3.b.
     */
    @JvmField
    val claimFields = listOf(
        CompiledField.Builder("offerId", D3.b(GraphQLString.type)).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("claimUpdateType", D3.b(CashbackOfferClaimUpdateType.type)).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("success", D3.b(GraphQLBoolean.type)).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("message", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The field is built here with j and i5.d directly, taking its argument from
     * OffersMutation.putCashbackClaimArgument, rather than through
     * objectFieldSelectionsWithArguments.
     */
    @JvmField
    val putCashbackClaimField = listOf(
        CompiledField.Builder("putCashbackClaim", D3.b(PutCashbackClaimResponse.type)).arguments(ManualPaymentViewUtils.argumentListOf(OffersMutation.putCashbackClaimArgument, "definition")).selections(claimFields).build()
    )

    /**
     * This is the root selection for the offers mutation, and it must follow
     * putCashbackClaimField.
     */
    @JvmField
    val offersField = run {
        ManualPaymentViewUtils.objectFieldSelections("offers", OffersMutation.type, emptyList(), putCashbackClaimField)
    }
}
