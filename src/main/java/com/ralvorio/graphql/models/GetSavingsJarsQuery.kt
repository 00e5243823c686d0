/*
 * Defines a GraphQL query that takes no variables and fetches each savings jar in the wallet, with
 * the jar's status, three balance figures and auto-save setup. Apollo sends the text from
 * document() and turns the reply into the nested Data, SavingsJars, Wallet and Jar classes through
 * the adapter from adapter(). Every amount arrives as a Long units and Int nanos pair.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetSavingsJarsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus

class GetSavingsJarsQuery : Query<GetSavingsJarsQuery.Data> {
  override fun name(): String = "GetSavingsJars"

  override fun id(): String = "73361bef1d3167492c17ef01f3e4317d53c563382dc6ef520c056e5a85cb39be"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetSavingsJarsQuerySelections.savingsJarsRootField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj(false) wraps the generated Data adapter as an object adapter that reads the JSON as a
   * stream, without buffering it first.
   */
  override fun adapter(): Adapter<Data> = GetSavingsJarsQuery_ResponseAdapter.Data.obj(false)

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

  /**
   * The query holds no state, so any two instances of this class are equal. hashCode uses the
   * class alone to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val savingsJars: SavingsJars?,
  ) : Query.Data

  data class SavingsJars(
    val wallet: Wallet?,
  )

  data class Wallet(
    val jars: List<Jar>,
  )

  /**
   * The jars list is non-null, but balance, autoSaveSetting and autoSaveAmount may each be null.
   * Callers must check them before reading units or nanos.
   */
  data class Jar(
    val id: String,
    val name: String,
    val status: SavingsJarsJarStatus,
    val balance: Balance?,
    val autoSaveSetting: SavingsJarsAutoSaveSetting?,
    val autoSaveAmount: AutoSaveAmount?,
  )

  data class Balance(
    val withdrawable: Withdrawable?,
    val ledger: Ledger?,
    val total: Total?,
  )

  /**
   * Withdrawable, Ledger and Total have the same shape but are separate types, one per selection,
   * so one cannot be passed as another.
   */
  data class Withdrawable(
    val units: Long,
    val nanos: Int,
  )

  data class Ledger(
    val units: Long,
    val nanos: Int,
  )

  data class Total(
    val units: Long,
    val nanos: Int,
  )

  data class AutoSaveAmount(
    val units: Long,
    val nanos: Int,
  )

  companion object {
    /**
     * This text and the data classes above follow the same nesting, so a field added or removed in
     * one needs the same change in the other.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetSavingsJars { savingsJars { wallet { jars { id name status balance { withdrawable { units nanos } ledger { units nanos } total { units nanos } } autoSaveSetting autoSaveAmount { units nanos } } } } }"
  }
}
