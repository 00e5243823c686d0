/*
 * Defines a GraphQL query that looks up one subscription by its URN and returns its status,
 * billing and lifecycle dates, cancellation and termination reasons, and price. The URN given to
 * the constructor is written by serializeVariables as the only variable, and document() supplies
 * the query text that refers to it. The reply is parsed through adapter() into the nested Data,
 * SubscriptionsV1 and GetSubscription classes. Because this is a data class, two queries with the
 * same URN are equal and have the same hash code.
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
import com.ralvorio.graphql.models.adapter.GetSubscriptionQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import java.time.Instant

data class GetSubscriptionQuery(
  val subscriptionUrn: String,
) : Query<GetSubscriptionQuery.Data> {
  override fun name(): String = "GetSubscription"

  override fun id(): String = "3d82b5376521e6accec187ad61371a24a5de8561908b63330ad88114634b6db2"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetSubscriptionQuerySelections.subscriptionsV1RootField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes only the variable's name and value, so it must be called while a JSON object is already
   * open. The name must match $subscriptionUrn in OPERATION_DOCUMENT. withDefaultValues is not
   * used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("subscriptionUrn")
    // The URN is written as a plain JSON string. Its non-null Kotlin type matches the String!
    // declaration in the query.
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      subscriptionUrn
    )
  }

  override fun adapter(): Adapter<Data> = GetSubscriptionQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val subscriptionsV1: SubscriptionsV1?,
  ) : Query.Data

  data class SubscriptionsV1(
    val getSubscription: GetSubscription?,
  )

  /**
   * Each Instant field is nullable, so a missing date comes back as null instead of failing the
   * parse. userId, bundleName, featureUrn and etag are non-null.
   */
  data class GetSubscription(
    val subscriptionUrn: String,
    val userId: Long,
    val userUrn: String,
    val bundleUrn: String,
    val status: SubscriptionsV1SubscriptionStatus,
    val activatedAt: Instant?,
    val currentPeriodStart: Instant?,
    val currentPeriodEnd: Instant?,
    val nextBillingDate: Instant?,
    val canceledAt: Instant?,
    val cancelReason: String?,
    val terminatedAt: Instant?,
    val terminationReason: String?,
    val bundleName: String,
    val featureUrn: String,
    val price: Price?,
    val etag: String,
  )

  /**
   * Unlike the savings jar amounts, the price carries its own currency code next to the units and
   * nanos pair.
   */
  data class Price(
    val currencyCode: String,
    val units: Long,
    val nanos: Int,
  )

  companion object {
    /**
     * ${'$'} is a Kotlin template escape that yields a literal dollar sign, so the text contains
     * $subscriptionUrn as GraphQL expects.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetSubscription(${'$'}subscriptionUrn: String!) { subscriptionsV1 { getSubscription(subscriptionUrn: ${'$'}subscriptionUrn) { subscriptionUrn userId userUrn bundleUrn status activatedAt currentPeriodStart currentPeriodEnd nextBillingDate canceledAt cancelReason terminatedAt terminationReason bundleName featureUrn price { currencyCode units nanos } etag } } }"
  }
}
