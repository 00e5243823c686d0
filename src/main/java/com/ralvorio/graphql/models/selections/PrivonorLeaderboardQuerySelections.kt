/*
 * Builds the selection tree for a query that reads playtime statistics under offers. It requests a
 * date range as plain strings, player and earnings totals, and a list of top earners, each with a
 * display name and an amount in cents. The lists are declared leaf first and nested upward, so
 * their order must be kept.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.PrivonorPlayerItem
import com.ralvorio.graphql.models.type.GetPrivonorPlaytimeStatisticsResponse
import com.ralvorio.graphql.models.type.OffersQuery
import com.apollographql.apollo.api.notNull

object PrivonorLeaderboardQuerySelections {
  val topEarnerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstNameLastInitial", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("amountCents", com.ralvorio.graphql.models.type.GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * totalEarningsCents and amountCents use the GraphQL Int type, a signed 32-bit value. The
   * largest total it can hold is therefore 2,147,483,647 cents, which is 21,474,836.47 in whole
   * units.
   */
  val statisticsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDate", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("endDate", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("totalPlayerCount", com.ralvorio.graphql.models.type.GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("totalEarningsCents", com.ralvorio.graphql.models.type.GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("topEarners", ManualPaymentViewUtils.wrapAdapterWithList(PrivonorPlayerItem.type)).arguments(emptyList()).selections(topEarnerFields).build(),
  )



  /**
   * Unlike the other wrapped fields here, the statistics response type is marked notNull before it
   * is passed to listOfJoinedOptional.
   */
  val playtimeStatisticsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("getPrivonorPlaytimeStatistics",
      GetPrivonorPlaytimeStatisticsResponse.getPrivonorPlaytimeStatisticsResponseType.notNull(),

      emptyList(),

      statisticsFields)



  /**
   * Root field offers, which takes no arguments.
   */
  val offersSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("offers",
      OffersQuery.type,

      emptyList(), playtimeStatisticsSelections)

}
