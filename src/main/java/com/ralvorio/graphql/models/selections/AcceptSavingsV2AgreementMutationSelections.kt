/*
 * Describes as compiled selection lists the fields a mutation requests: savingsJars at the root,
 * acceptAgreements below it, and agreements below that with id, source and createdAt. Each list is
 * built from the one declared above it, so these vals must stay in this order. A Kotlin object
 * initializes its properties top to bottom, so a forward reference would read null.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.SavingsJarsAcceptAgreementsResponse
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsUserAgreement
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object AcceptSavingsV2AgreementMutationSelections {
  /**
   * id and source are non-null, while createdAt uses the Time type without notNull, so it may be
   * null.
   */
  val agreementFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", com.ralvorio.graphql.models.type.GraphQLID.idScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("source", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("createdAt", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
  )



  val agreementsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("agreements",
      ManualPaymentViewUtils.wrapAdapterWithList(SavingsJarsUserAgreement.type),
      emptyList(),

      agreementFields)

  /**
   * acceptAgreements takes its arguments from SavingsJarsMutation.__acceptAgreements_input and
   * nests the agreements selection beneath it.
   */
  val acceptAgreementsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedLists("acceptAgreements",
      SavingsJarsAcceptAgreementsResponse.type,

      ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__acceptAgreements_input, "definition"), agreementsSelections)



  /**
   * The root field, which takes no arguments of its own.
   */
  val savingsJarsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("savingsJars",

      SavingsJarsMutation.type,

      emptyList(), acceptAgreementsSelections)

}
