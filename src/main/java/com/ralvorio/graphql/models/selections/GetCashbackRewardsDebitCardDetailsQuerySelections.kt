/*
 * Describes the response shape of the cashback debit-card detail query: a nullable offers root
 * holds the non-null getCashbackRewardsCardDetail field, which selects two string leaves. Lists
 * are declared leaf first, because each parent reads its child list while the object initialises.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GetCashbackRewardsCardDetailResponse
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.OffersQuery
import com.apollographql.apollo.api.notNull

object GetCashbackRewardsDebitCardDetailsQuerySelections {
    /**
     * Neither leaf carries notNull(), so debitLastFour and bankName are both declared nullable.
     */
    @JvmField
    val cardDetailSelections = listOf(
            CompiledField.Builder("debitLastFour", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("bankName", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val cashbackRewardsCardDetailSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "getCashbackRewardsCardDetail", GetCashbackRewardsCardDetailResponse.type.notNull(), emptyList(), cardDetailSelections
    )

    @JvmField
    val offersSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "offers", OffersQuery.type, emptyList(), cashbackRewardsCardDetailSelections
    )
}
