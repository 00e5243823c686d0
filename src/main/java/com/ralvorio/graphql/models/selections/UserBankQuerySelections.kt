package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BankConnectionStatus
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.UserBankResponse
import com.ralvorio.graphql.models.type.UserStateQuery
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * The path is userstate, then bankInfo, then the account fields. Each list must follow the list it
 * embeds.
 */
object UserBankQuerySelections {
  /**
   * bankBalanceInCents is in cents, so 12345 means 123.45. Both the raw and the display last-four
   * digits are requested.
   */
  @JvmField
  val bankAccountSelections: List<j> = listOf(
  j("bankAccountLastFour", GraphQLString.type, emptyList(), emptyList()),
  j("displayBankAccountLastFour", GraphQLString.type, emptyList(), emptyList()),
  j("bankBalanceInCents", D3.b(GraphQLInt.type), emptyList(),
   emptyList()),
  j("bankBalanceTimeElapsed", D3.b(GraphQLInt.type), emptyList(),
   emptyList()),
  j("bankName", GraphQLString.type, emptyList(), emptyList()),
  j("bankAccountNickName", GraphQLString.type, emptyList(), emptyList()),
  j("bankConnectionStatus", D3.b(BankConnectionStatus.type), emptyList(), emptyList()),
  j("accountOrRoutingNumberMissing", GraphQLBoolean.type, emptyList(), emptyList()),
  j("financialInstitutionId", GraphQLInt.type, emptyList(), emptyList()),
  j("isLinkedBankAccountBlocked", D3.b(GraphQLBoolean.type), emptyList(),
   emptyList()),
  j("neobankAccount", D3.b(GraphQLBoolean.type), emptyList(),
   emptyList()))

  @JvmField
  val bankInfoSelections: List<j> =
      ManualPaymentViewUtils.listOfJoinedMixed("bankInfo", UserBankResponse.type, emptyList(), bankAccountSelections)

  @JvmField
  val userStateSelections: List<j> = ManualPaymentViewUtils.listOfJoinedOptional("userstate", D3.b(UserStateQuery.type), emptyList(), bankInfoSelections)
}
