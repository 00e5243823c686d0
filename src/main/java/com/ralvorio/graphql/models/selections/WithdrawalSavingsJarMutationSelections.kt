/*
 * Describes the response read from the savingsJars.withdraw mutation as Apollo compiled
 * selections, nested root-to-leaf as savingsJars, withdraw, transaction and id, with each list
 * built from the one declared above it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsTransaction
import com.ralvorio.graphql.models.type.SavingsJarsWithdrawResponse
import com.apollographql.apollo.api.notNull

object WithdrawalSavingsJarMutationSelections {
  /**
   * Only the non-null id of the transaction is read back.
   */
  @JvmField
  val idSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * transaction is nullable and takes no arguments.
   */
  @JvmField
  val transactionSelections: List<CompiledSelection> =
      ManualPaymentViewUtils.listOfJoinedMixed("transaction", SavingsJarsTransaction.type, emptyList(), idSelections)

  /**
   * The withdraw arguments are taken from SavingsJarsMutation.__withdraw_input.
   */
  @JvmField
  val withdrawSelections: List<CompiledSelection> =
      ManualPaymentViewUtils.listOfJoinedLists("withdraw", SavingsJarsWithdrawResponse.type, ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__withdraw_input, "definition"), transactionSelections)

  /**
   * Root list passed to listOfJoinedMixed: savingsJars takes no arguments and nests
   * withdrawSelections.
   */
  @JvmField
  val savingsJarsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("savingsJars", SavingsJarsMutation.type, emptyList(), withdrawSelections)
}
