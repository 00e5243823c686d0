package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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
  val topEarnerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstNameLastInitial", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType)).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("amountCents", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType)).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * topEarners nests topEarnerFields, so each player item carries only firstNameLastInitial and
   * amountCents.
   */
  val statisticsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDate", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType)).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("endDate", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType)).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("totalPlayerCount", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType)).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("totalEarningsCents", D3.b(com.ralvorio.graphql.models.type.GraphQLInt.intScalarType)).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("topEarners", ManualPaymentViewUtils.wrapAdapter(PrivonorPlayerItem.type)).arguments(emptyList()).selections(topEarnerFields).build(),
  )



  /**
   * The statistics field takes no arguments and sits directly under offers.
   */
  val playtimeStatisticsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("getPrivonorPlaytimeStatistics",
      D3.b(GetPrivonorPlaytimeStatisticsResponse.getPrivonorPlaytimeStatisticsResponseType),

      emptyList(),

      statisticsFields)



  val offersSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("offers",
      OffersQuery.type,

      emptyList(), playtimeStatisticsSelections)

}
