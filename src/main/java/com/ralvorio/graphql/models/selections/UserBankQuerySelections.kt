/*
 * Describes, as Apollo compiled selections, the bank account data read by a user-state query:
 * userstate nests bankInfo, which nests the account fields. There is a single nesting chain, and
 * each list is built from the one declared directly above it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BankConnectionStatus
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.UserBankResponse
import com.ralvorio.graphql.models.type.UserStateQuery
import com.apollographql.apollo.api.notNull

object UserBankQuerySelections {
  /**
   * Five of the eleven fields are non-null: bankBalanceInCents, bankBalanceTimeElapsed,
   * bankConnectionStatus, isLinkedBankAccountBlocked and neobankAccount; the names, last-four
   * values, nickname, missing-number flag and financialInstitutionId may come back null.
   */
  @JvmField
  val bankAccountSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("bankAccountLastFour", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("displayBankAccountLastFour", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bankBalanceInCents", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bankBalanceTimeElapsed", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bankName", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bankAccountNickName", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bankConnectionStatus", BankConnectionStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("accountOrRoutingNumberMissing", GraphQLBoolean.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("financialInstitutionId", GraphQLInt.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("isLinkedBankAccountBlocked", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("neobankAccount", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * bankInfo, of type UserBankResponse and taking no arguments, holds bankAccountSelections.
   */
  @JvmField
  val bankInfoSelections: List<CompiledSelection> =
      ManualPaymentViewUtils.listOfJoinedMixed("bankInfo", UserBankResponse.type, emptyList(), bankAccountSelections)

  /**
   * Outermost list: userstate is passed a notNull type, while the bankInfo field nested inside it
   * stays nullable.
   */
  @JvmField
  val userStateSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("userstate", UserStateQuery.type.notNull(), emptyList(), bankInfoSelections)
}
