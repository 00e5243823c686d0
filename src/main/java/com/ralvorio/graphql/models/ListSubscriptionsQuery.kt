/*
 * Defines a GraphQL query that lists subscriptions using five optional arguments, together with
 * the typed result it decodes into. The Optional constructor properties become the operation's
 * variables through serializeVariables, and document() supplies the query text that references
 * them. adapter() hands the runtime the response adapter that builds Data. The nested data classes
 * follow the selection set in OPERATION_DOCUMENT level by level.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.adapter.ListSubscriptionsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import java.time.Instant

/**
 * Every parameter defaults to Optional.Absent, so ListSubscriptionsQuery() sends no variables at
 * all; Optional.present(null) is different and sends an explicit null.
 */
data class ListSubscriptionsQuery(
  val pageSize: Optional<Int?> = Optional.Absent,
  val pageToken: Optional<String?> = Optional.Absent,
  val orderBy: Optional<String?> = Optional.Absent,
  val filterStrategy: Optional<String?> = Optional.Absent,
  val showDeleted: Optional<Boolean?> = Optional.Absent,
) : Query<ListSubscriptionsQuery.Data> {
  /**
   * Returns the same literal as OPERATION_ID, so the two must be kept identical.
   */
  override fun id(): String = "6e71041f1a870723757cf84359d209907f1c260c123d2850dd624830f0555d8d"

  /**
   * Describes the response tree for the runtime, rooted at the schema's Query type, using the
   * subscriptionsV1 selections from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.ListSubscriptionsQuerySelections.subscriptionsV1Field)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Only variables that were explicitly set are written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Example: ListSubscriptionsQuery(pageSize = Optional.present(10), pageToken =
    // Optional.present(null)) writes pageSize as 10 and pageToken as JSON null, and writes nothing
    // for the other three.
    if (pageSize is Optional.Present) {
      writer.name("pageSize")
      // present() makes the nullable adapter take the Present wrapper and write the value inside
      // it.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
    }
    if (pageToken is Optional.Present) {
      writer.name("pageToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, pageToken)
    }
    if (orderBy is Optional.Present) {
      writer.name("orderBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, orderBy)
    }
    if (filterStrategy is Optional.Present) {
      writer.name("filterStrategy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          filterStrategy)
    }
    if (showDeleted is Optional.Present) {
      writer.name("showDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          showDeleted)
    }
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the whole response object and fills
   * Data and the nested classes below.
   */
  override fun adapter(): Adapter<Data> = ListSubscriptionsQuery_ResponseAdapter.Data.obj()

  /**
   * subscriptionsV1 and listSubscriptions are both nullable, so callers must check each level
   * before they reach the subscriptions list, which is non-null.
   */
  data class Data(
    val subscriptionsV1: SubscriptionsV1?,
  ) : Query.Data

  data class SubscriptionsV1(
    val listSubscriptions: ListSubscriptions?,
  )

  data class ListSubscriptions(
    val subscriptions: List<Subscription>,
    val nextPageToken: String?,
    val totalSize: Long?,
  )

  /**
   * Each element of subscriptions has its timestamps decoded to Instant, and its nullable
   * properties, such as cancelReason and price, may be null in any record.
   */
  data class Subscription(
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

  data class Price(
    val currencyCode: String,
    val units: Long,
    val nanos: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "6e71041f1a870723757cf84359d209907f1c260c123d2850dd624830f0555d8d"

    /**
     * The variable names here must match the keys written in serializeVariables, and the selection
     * set must match the data classes above.
     */
    const val OPERATION_DOCUMENT: String =
        "query ListSubscriptions(\$pageSize: Int, \$pageToken: String, \$orderBy: String, \$filterStrategy: String, \$showDeleted: Boolean) { subscriptionsV1 { listSubscriptions(pageSize: \$pageSize, pageToken: \$pageToken, orderBy: \$orderBy, filterStrategy: \$filterStrategy, showDeleted: \$showDeleted) { subscriptions { subscriptionUrn userId userUrn bundleUrn status activatedAt currentPeriodStart currentPeriodEnd nextBillingDate canceledAt cancelReason terminatedAt terminationReason bundleName featureUrn price { currencyCode units nanos } etag } nextPageToken totalSize } } }"

    const val OPERATION_NAME: String = "ListSubscriptions"
  }
}
