/*
 * Defines the GraphQL query for the entitlement balance of a single listing, with listingId as its
 * only variable. equals, hashCode and toString all depend on listingId alone. serializeVariables
 * writes it under the same name the document declares as $listingId. The adapter from adapter()
 * parses the response into Data, then Entitlement, then Balance, and each outer level is nullable.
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
import com.ralvorio.graphql.models.adapter.GetEntitlementQuery_ResponseAdapter

import java.time.Instant

class GetEntitlementQuery(
  val listingId: String
) : Query<GetEntitlementQuery.Data> {   override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetEntitlementQuerySelections.entitlementSelections)
    .build()

  /**
   * Two queries are equal exactly when their listingId strings match, which agrees with hashCode
   * below.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetEntitlementQuery) return false

      if (listingId != other.listingId) return false
      return true
  }

  override fun hashCode(): Int = listingId.hashCode()

  override fun toString(): String = "GetEntitlementQuery(listingId=$listingId)"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must match the $listingId variable in OPERATION_DOCUMENT, and since that variable is
    // declared String! there, it is written unconditionally.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, listingId)
  }

  override fun adapter(): Adapter<Data> = GetEntitlementQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val entitlement: Entitlement?
  ) : Query.Data 
  data class Entitlement(
    val balance: Balance?
  ) 
  /**
   * Every field is non-null once a balance is present, and the four amounts are UInt, so they
   * cannot hold negative values.
   */
  data class Balance(
    val pendingBalanceExpirationUtc: Instant,
    val pendingAmount: UInt,
    val currency: String,
    val accruedAmount: UInt,
    val redeemedAmount: UInt,
    val expiredAmount: UInt
  ) 
  companion object {
      const val OPERATION_ID: String = "6c24f8b7061d63e75686aa2ee1b3be25ca89595f0d69fe8c0ed7682de8170e9d"
    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not treat $listingId as string
     * interpolation.
     */
    const val OPERATION_DOCUMENT: String =
            "query GetEntitlementQuery(${'$'}listingId: String!) { entitlement { balance(listingId: ${'$'}listingId) { pendingBalanceExpirationUtc pendingAmount currency accruedAmount redeemedAmount expiredAmount } } }"
    const val OPERATION_NAME: String = "GetEntitlementQuery"
  }
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
