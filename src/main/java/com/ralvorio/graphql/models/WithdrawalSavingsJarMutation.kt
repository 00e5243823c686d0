/*
 * Describes a GraphQL mutation that sends a savings-jar withdraw input and reads back only the id
 * of the resulting transaction. A caller creates it with the input. Apollo writes that input under
 * the input variable, sends the document or its id, and decodes the response into the Data →
 * SavingsJars → Withdraw → Transaction chain.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.WithdrawalSavingsJarMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsWithdrawInput
import com.ralvorio.graphql.models.type.adapter.SavingsJarsWithdrawInput_InputAdapter

/**
 * As a data class, equality and hashing depend only on input.
 */
public data class WithdrawalSavingsJarMutation(
  public val input: SavingsJarsWithdrawInput,
) : Mutation<WithdrawalSavingsJarMutation.Data> {
  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Builds the root field from savingsJarsSelections, the generated selection set for this
   * mutation, typed as the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.WithdrawalSavingsJarMutationSelections.savingsJarsSelections)
    .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the "input" variable
    writer.name("input")
    // Writes input as a JSON object under the name set above, which matches the non-null $input
    // variable in OPERATION_DOCUMENT.
    SavingsJarsWithdrawInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> =
      WithdrawalSavingsJarMutation_ResponseAdapter.Data.obj(false)

  /**
   * savingsJars, withdraw and transaction are each nullable, so reading the transaction id needs a
   * null check at every level. Only id itself is non-null.
   */
  public data class Data(
    public val savingsJars: SavingsJars?,
  ) : Mutation.Data

  public data class SavingsJars(
    public val withdraw: Withdraw?,
  )

  public data class Withdraw(
    public val transaction: Transaction?,
  )

  public data class Transaction(
    public val id: String,
  )

  public companion object {
    public val OPERATION_ID: String = "452582fb520168cbd83fc90ba8e27db9b4bd1bb668aa81bbcaed0f425345171d"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * mutation WithdrawalSavingsJar($input: SavingsJarsWithdrawInput!) {
     *   savingsJars {
     *     withdraw(input: $input) {
     *       transaction {
     *         id
     *       }
     *     }
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String =
        "mutation WithdrawalSavingsJar(${'$'}input: SavingsJarsWithdrawInput!) { savingsJars " +
        "{ withdraw(input: ${'$'}input) { transaction { id } } } }"

    public val OPERATION_NAME: String = "WithdrawalSavingsJar"
  }
}
