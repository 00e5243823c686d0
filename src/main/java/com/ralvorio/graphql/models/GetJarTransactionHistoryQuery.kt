/*
 * Defines a GraphQL query for the transaction history of one savings jar, taking a required jarId
 * and optional pagination and filters inputs. Each optional input uses Apollo's Optional type.
 * serializeVariables writes jarId first and then each optional only if it is Present, so Absent
 * leaves the variable out of the request while Present(null) sends an explicit null. equals and
 * hashCode cover all three parameters. The response is parsed into Data, SavingsJars and
 * GetTransactions, which carries the transaction list and a nullable Pagination block.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetJarTransactionHistoryQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsPaginationInput
import com.ralvorio.graphql.models.type.SavingsJarsTransactionFiltersInput
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.adapter.SavingsJarsPaginationInput_InputAdapter
import com.ralvorio.graphql.models.type.adapter.SavingsJarsTransactionFiltersInput_InputAdapter

import java.time.Instant

/**
 * Both optionals default to Optional.Absent, so GetJarTransactionHistoryQuery("j1") serializes
 * only jarId.
 */
class GetJarTransactionHistoryQuery(
  val jarId: String,
  val pagination: Optional<SavingsJarsPaginationInput?> = Optional.Absent,
  val filters: Optional<SavingsJarsTransactionFiltersInput?> = Optional.Absent
) : Query<GetJarTransactionHistoryQuery.Data> {   override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetJarTransactionHistoryQuerySelections.savingsJarsQuerySelections)
    .build()

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetJarTransactionHistoryQuery) return false

      if (jarId != other.jarId) return false
      if (pagination != other.pagination) return false
      if (filters != other.filters) return false
      return true
  }

  /**
   * Combines the three parameter hashes with the multiply-by-31 scheme, in the same order equals
   * compares them. Absent and Present(null) are different values, so queries that differ only in
   * this way compare unequal.
   */
  override fun hashCode(): Int {
    var result = jarId.hashCode()
      result = 31 * result + pagination.hashCode()
      result = 31 * result + filters.hashCode()
      return result
  }

  override fun toString(): String =
      "GetJarTransactionHistoryQuery(jarId=$jarId, pagination=$pagination, filters=$filters)"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("jarId")
    StringAdapter.toJson(writer, customScalarAdapters, jarId)
    // Optional variables are written only when present
    if (pagination is Optional.Present) {
      writer.name("pagination")
      // The present() adapter unwraps the Optional, and nullable() lets a Present(null) be written
      // as a JSON null.
      SavingsJarsPaginationInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, pagination)
    }
    if (filters is Optional.Present) {
      writer.name("filters")
      SavingsJarsTransactionFiltersInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filters)
    }
  }

  override fun adapter(): Adapter<Data> = GetJarTransactionHistoryQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val savingsJars: SavingsJars?
  ) : Query.Data 
  data class SavingsJars(
    val getTransactions: GetTransactions?
  ) 
  /**
   * transactions is never null but may be empty, while pagination can be null.
   */
  data class GetTransactions(
    val transactions: List<Transaction>,
    val pagination: Pagination?
  ) 
  data class Transaction(
    val id: String,
    val amount: Amount,
    val type: SavingsJarsTransactionType,
    val status: SavingsJarsTransactionStatus,
    val initiatedAt: Instant?,
    val settledAt: Instant?
  ) 
  data class Amount(
    val currencyCode: String,
    val units: Long,
    val nanos: Int
  ) 
  /**
   * pageSize is a UInt, so it is never negative, and pageToken is nullable.
   */
  data class Pagination(
    val pageSize: UInt,
    val pageToken: String?
  ) 
  companion object {
      const val OPERATION_ID: String = "0f0c52b5e0eec0ed9ecbd7238d18a201b29c1cb6386b6381673f6d4073d2247c"
    /**
     * jarId is declared ID! yet written with StringAdapter, and the other two variables carry no
     * !, so they accept the nulls that Present(null) produces.
     */
    const val OPERATION_DOCUMENT: String =
            "query GetJarTransactionHistory(${'$'}jarId: ID!, ${'$'}pagination: SavingsJarsPaginationInput, ${'$'}filters: SavingsJarsTransactionFiltersInput) { savingsJars { getTransactions(jarId: ${'$'}jarId, pagination: ${'$'}pagination, filters: ${'$'}filters) { transactions { id amount { currencyCode units nanos } type status initiatedAt settledAt } pagination { pageSize pageToken } } } }"
    const val OPERATION_NAME: String = "GetJarTransactionHistory"
  }
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
