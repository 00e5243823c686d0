/*
 * Describes a GraphQL query with no variables that asks for the debitLastFour and bankName of the
 * cashback rewards card, and turns the JSON reply into nested Data, Offers and
 * GetCashbackRewardsCardDetail objects. The Apollo runtime sends the operation using id, document
 * and name, and parses the reply with the adapter that adapter() returns.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetCashbackRewardsDebitCardDetailsQuery_ResponseAdapter

class GetCashbackRewardsDebitCardDetailsQuery(

) : Query<GetCashbackRewardsDebitCardDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetCashbackRewardsDebitCardDetailsQuerySelections.offersSelections)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * obj(false) wraps the generated Data adapter so it reads a JSON object in place, without
   * buffering it first.
   */
  override fun adapter(): Adapter<Data> = GetCashbackRewardsDebitCardDetailsQuery_ResponseAdapter.Data.obj(false)

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetCashbackRewardsDebitCardDetailsQuery::class.java

  /**
   * Every instance hashes to the class's own hash code, which keeps hashCode consistent with the
   * class-only equals above.
   */
  override fun hashCode(): Int = GetCashbackRewardsDebitCardDetailsQuery::class.hashCode()

  /**
   * offers is nullable, so a reply with a null offers field still gives a Data; inside a present
   * Offers, the card detail is non-null.
   */
  data class Data(
    val offers: Offers?
  ) : Query.Data

  data class Offers(
    val getCashbackRewardsCardDetail: GetCashbackRewardsCardDetail
  )

  /**
   * Either value may be null, even when the detail object itself is present.
   */
  data class GetCashbackRewardsCardDetail(
    val debitLastFour: String?,
    val bankName: String?
  )

  companion object {
    const val OPERATION_ID: String = "630966e84601ab87d7a554711a017342bd3d03f07f945d58da875467df559590"

    /**
     * This is a getter, not a const, so the string is returned on each access; its field nesting
     * matches Data, Offers and GetCashbackRewardsCardDetail.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCashbackRewardsDebitCardDetails { offers { getCashbackRewardsCardDetail { debitLastFour bankName } } }"

    const val OPERATION_NAME: String = "GetCashbackRewardsDebitCardDetails"
  }
}
