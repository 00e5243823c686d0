/*
 * Describes one GraphQL query that fetches balances for a list of listing IDs, and the typed tree
 * its response is parsed into. The query object supplies the operation text, name and identifier,
 * and writes its single listingIds variable as a JSON string array. It also gives the Apollo
 * runtime the root selection set and the response adapter. The parsed result nests as Data →
 * Entitlement → GetBalancesForUser → Balance → Balance1, following the selection in
 * OPERATION_DOCUMENT field for field. Equality and hashing are value-based at every level.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetMultipleEntitlementsQuery_ResponseAdapter

import java.time.Instant

class GetMultipleEntitlementsQuery(
  val listingIds: List<String>
) : Query<GetMultipleEntitlementsQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The selections attached here describe the same fields as OPERATION_DOCUMENT, so a change to
   * the query text needs a matching change to these selections and to the response adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetMultipleEntitlementsQuerySelections.multipleEntitlementsSelections)
    .build()

  /**
   * obj(false) wraps the Data adapter as a non-buffered object adapter, which reads the response
   * fields as they arrive.
   */
  override fun adapter(): Adapter<Data> = GetMultipleEntitlementsQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("listingIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, listingIds)
  }

  /**
   * Only listingIds is compared, and List equality depends on order. So ["a", "b"] and ["b", "a"]
   * give unequal queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMultipleEntitlementsQuery) return false

    if (listingIds != other.listingIds) return false

    return true
  }

  override fun hashCode(): Int = listingIds.hashCode()

  override fun toString(): String = "GetMultipleEntitlementsQuery(listingIds=$listingIds)"

  data class Data(
    val entitlement: Entitlement?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (entitlement != other.entitlement) return false

      return true
    }

    override fun hashCode(): Int {
      // A null entitlement hashes to 0, so two Data objects with no entitlement have the same hash
      // and are equal.
      return entitlement?.hashCode() ?: 0
    }
  }

  data class Entitlement(
    val getBalancesForUser: GetBalancesForUser
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entitlement) return false

      if (getBalancesForUser != other.getBalancesForUser) return false

      return true
    }

    override fun hashCode(): Int {
      return getBalancesForUser.hashCode()
    }
  }

  data class GetBalancesForUser(
    val balances: List<Balance>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetBalancesForUser) return false

      if (balances != other.balances) return false

      return true
    }

    override fun hashCode(): Int {
      return balances.hashCode()
    }
  }

  /**
   * Each balances entry keeps the listingId it was requested for, so callers can match results
   * back to their input IDs.
   */
  data class Balance(
    val listingId: String,
    val balance: Balance1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Balance) return false

      if (listingId != other.listingId) return false
      if (balance != other.balance) return false

      return true
    }

    override fun hashCode(): Int {
      var result = listingId.hashCode()
      // Uses the usual 31-multiplier combination. With listing hash h1 and balance hash h2 the
      // result is 31 * h1 + h2, computed in wrapping Int arithmetic.
      result = 31 * result + balance.hashCode()
      return result
    }
  }

  /**
   * The four amounts are Kotlin UInt and the expiration time is a java.time.Instant. The response
   * adapter must produce exactly these types for each field.
   */
  data class Balance1(
    val accruedAmount: UInt,
    val redeemedAmount: UInt,
    val expiredAmount: UInt,
    val pendingAmount: UInt,
    val pendingBalanceExpirationUtc: Instant,
    val currency: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Balance1) return false

      if (accruedAmount != other.accruedAmount) return false
      if (redeemedAmount != other.redeemedAmount) return false
      if (expiredAmount != other.expiredAmount) return false
      if (pendingAmount != other.pendingAmount) return false
      if (pendingBalanceExpirationUtc != other.pendingBalanceExpirationUtc) return false
      if (currency != other.currency) return false

      return true
    }

    override fun hashCode(): Int {
      var result = accruedAmount.hashCode()
      result = 31 * result + redeemedAmount.hashCode()
      result = 31 * result + expiredAmount.hashCode()
      result = 31 * result + pendingAmount.hashCode()
      result = 31 * result + pendingBalanceExpirationUtc.hashCode()
      result = 31 * result + currency.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Returned by id(), alongside document(), whenever the runtime needs an identifier for this
     * operation.
     */
    const val OPERATION_ID: String =
        "abf7ec16f66ca495d839fd680c74b0a5c34dbc6d1cdda78935b74b24a2466653"

    /**
     * The backslash before each $ stops Kotlin from reading $listingIds as a string template, so
     * the GraphQL variable reference stays literal.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetMultipleEntitlementsQuery(\$listingIds: [String!]!) { entitlement { getBalancesForUser(listingIds: \$listingIds) { balances { listingId balance { accruedAmount redeemedAmount expiredAmount pendingAmount pendingBalanceExpirationUtc currency } } } } }"

    const val OPERATION_NAME: String = "GetMultipleEntitlementsQuery"
  }
}
