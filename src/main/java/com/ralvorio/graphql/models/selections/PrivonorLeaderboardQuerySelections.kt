package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.PrivonorPlayerItem
import com.ralvorio.graphql.models.type.GetPrivonorPlaytimeStatisticsResponse
import com.ralvorio.graphql.models.type.OffersQuery
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections build up from topEarnerFields to offers, and each val uses the one declared above it,
 * so that order must hold.
 */
object PrivonorLeaderboardQuerySelections {
  val topEarnerFields: List<j> = listOf(
    j("firstNameLastInitial", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("amountCents", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType),

        emptyList(),
        emptyList()),
  )



  /**
   * topEarners nests topEarnerFields, so each player item carries only firstNameLastInitial and
   * amountCents.
   */
  val statisticsFields: List<j> = listOf(
    j("startDate", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("endDate", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("totalPlayerCount", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType),

        emptyList(),
        emptyList()),
    j("totalEarningsCents", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType),

        emptyList(),
        emptyList()),
    j("topEarners", ManualPaymentViewUtils.wrapAdapter(PrivonorPlayerItem.type),

        emptyList(),

        topEarnerFields),
  )



  /**
   * The statistics field takes no arguments and sits directly under offers.
   */
  val playtimeStatisticsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedOptional("getPrivonorPlaytimeStatistics",
      D3.b(GetPrivonorPlaytimeStatisticsResponse.getPrivonorPlaytimeStatisticsResponseType),

      emptyList(),

      statisticsFields)



  val offersSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("offers",
      OffersQuery.type,

      emptyList(), playtimeStatisticsSelections)

}
