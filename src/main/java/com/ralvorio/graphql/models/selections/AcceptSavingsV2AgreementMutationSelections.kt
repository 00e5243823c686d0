package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.SavingsJarsAcceptAgreementsResponse
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsUserAgreement
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Each val is built from the ones above it, so keep the declaration order: agreementFields, then
 * agreements, then acceptAgreements, then savingsJars.
 */
object AcceptSavingsV2AgreementMutationSelections {
  val agreementFields: List<j> = listOf(
    j("id", D3.b(com.ralvorio.graphql.models.type.GraphQLID.idScalarType),

        emptyList(),
        emptyList()),
    j("source", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("createdAt", Time.timeType,

        emptyList(),
        emptyList()),
  )



  val agreementsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedOptional("agreements",
      ManualPaymentViewUtils.wrapAdapter(SavingsJarsUserAgreement.type),
      emptyList(),

      agreementFields)

  /**
   * acceptAgreements takes its arguments from SavingsJarsMutation.acceptAgreementsArguments and
   * nests the agreements selection beneath it.
   */
  val acceptAgreementsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedLists("acceptAgreements",
      SavingsJarsAcceptAgreementsResponse.type,

      ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.acceptAgreementsArguments, "definition"), agreementsSelections)



  val savingsJarsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("savingsJars",

      SavingsJarsMutation.savingsJarsType,

      emptyList(), acceptAgreementsSelections)

}
