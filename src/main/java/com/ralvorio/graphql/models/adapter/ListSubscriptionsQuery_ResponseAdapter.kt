/*
 * Converts the JSON response of the subscription listing query into ListSubscriptionsQuery models,
 * and back. Parsing descends from Data to SubscriptionsV1, then ListSubscriptions, then each
 * Subscription and its optional Price. Each level enters a nested JSON object through obj(false).
 * Each fromJson collects fields by the index selectName returns, so key order does not matter,
 * then builds the model and calls missingField for any required field never seen. Time fields
 * become Instant through the adapter that customScalarAdapters holds for Time.type, so the caller
 * must supply one.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.ListSubscriptionsQuery
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SubscriptionsV1SubscriptionStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

import java.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ListSubscriptionsQuery_ResponseAdapter {
  /**
   * payrouter-style top level: subscriptionsV1 stays null both when the key is absent and when it
   * is JSON null.
   */
  object Data : Adapter<ListSubscriptionsQuery.Data> {
    val RESPONSE_NAMES = listOf("subscriptionsV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubscriptionsQuery.Data {
      var subscriptionsV1: ListSubscriptionsQuery.SubscriptionsV1? = null
      // The loop ends when selectName returns -1 at the end of the object; unknown keys are
      // skipped inside selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptionsV1 = SubscriptionsV1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSubscriptionsQuery.Data(
        subscriptionsV1 = subscriptionsV1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubscriptionsQuery.Data) {
      writer.name("subscriptionsV1")
      SubscriptionsV1.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscriptionsV1)
    }
  }

  object SubscriptionsV1 : Adapter<ListSubscriptionsQuery.SubscriptionsV1> {
    val RESPONSE_NAMES = listOf("listSubscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubscriptionsQuery.SubscriptionsV1 {
      var listSubscriptions: ListSubscriptionsQuery.ListSubscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listSubscriptions = ListSubscriptions.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSubscriptionsQuery.SubscriptionsV1(
        listSubscriptions = listSubscriptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubscriptionsQuery.SubscriptionsV1) {
      writer.name("listSubscriptions")
      ListSubscriptions.obj(false).nullable().toJson(writer, customScalarAdapters, value.listSubscriptions)
    }
  }

  /**
   * This is the paging wrapper. Only subscriptions is required; nextPageToken and totalSize stay
   * null when absent or JSON null.
   */
  object ListSubscriptions : Adapter<ListSubscriptionsQuery.ListSubscriptions> {
    val RESPONSE_NAMES = listOf<String>(
      "subscriptions",
      "nextPageToken",
      "totalSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubscriptionsQuery.ListSubscriptions {
      var subscriptions: List<ListSubscriptionsQuery.Subscription>? = null
      var nextPageToken: String? = null
      var totalSize: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array maps to a List in array order, with every element parsed as a Subscription
          // object. An empty array yields an empty list, which still counts as present.
          0 -> subscriptions = Subscription.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> nextPageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // totalSize is read as a Long. The nullable() wrapper turns JSON null into null without
          // calling LongAdapter.
          2 -> totalSize = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSubscriptionsQuery.ListSubscriptions(
        subscriptions = subscriptions ?: missingField(reader, "subscriptions"),
        nextPageToken = nextPageToken,
        totalSize = totalSize
      )
    }

    /**
     * All three keys are written even when nextPageToken or totalSize is null, so the output
     * always has the same set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubscriptionsQuery.ListSubscriptions) {
      writer.name("subscriptions")
      Subscription.obj(false).list().toJson(writer, customScalarAdapters, value.subscriptions)
      writer.name("nextPageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageToken)
      writer.name("totalSize")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalSize)
    }
  }

  /**
   * There are seventeen keys. Their positions in RESPONSE_NAMES must match the when branches in
   * fromJson, because selectName returns the position. For example, "status" sits at index 4 and
   * so reaches the SubscriptionsV1SubscriptionStatus branch.
   */
  object Subscription : Adapter<ListSubscriptionsQuery.Subscription> {
    val RESPONSE_NAMES = listOf<String>(
      "subscriptionUrn",
      "userId",
      "userUrn",
      "bundleUrn",
      "status",
      "activatedAt",
      "currentPeriodStart",
      "currentPeriodEnd",
      "nextBillingDate",
      "canceledAt",
      "cancelReason",
      "terminatedAt",
      "terminationReason",
      "bundleName",
      "featureUrn",
      "price",
      "etag"
    )

    /**
     * Every local starts null, so the build step can tell a field that was never seen from one
     * that was read. The six Time fields, cancelReason, terminationReason and price may stay null.
     * The other eight fields fail through missingField if they are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubscriptionsQuery.Subscription {
      var subscriptionUrn: String? = null
      var userId: Long? = null
      var userUrn: String? = null
      var bundleUrn: String? = null
      var status: SubscriptionsV1SubscriptionStatus? = null
      var activatedAt: Instant? = null
      var currentPeriodStart: Instant? = null
      var currentPeriodEnd: Instant? = null
      var nextBillingDate: Instant? = null
      var canceledAt: Instant? = null
      var cancelReason: String? = null
      var terminatedAt: Instant? = null
      var terminationReason: String? = null
      var bundleName: String? = null
      var featureUrn: String? = null
      var price: ListSubscriptionsQuery.Price? = null
      var etag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptionUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> userUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bundleUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = SubscriptionsV1SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Time adapter is looked up from customScalarAdapters on every read. nullable()
          // wraps it, so a JSON null gives null without calling that adapter.
          5 -> activatedAt = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> currentPeriodStart = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> currentPeriodEnd = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> nextBillingDate = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> canceledAt = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> cancelReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> terminatedAt = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> terminationReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> bundleName = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // price is optional as a whole, but once the object is present it must carry all three
          // Price fields.
          15 -> price = Price.obj(false).nullable().fromJson(reader, customScalarAdapters)
          16 -> etag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in argument order, so when several are absent the exception
      // names the first. For example, if both userId and etag are missing, the error reports
      // userId.
      return ListSubscriptionsQuery.Subscription(
        subscriptionUrn = subscriptionUrn ?: missingField(reader, "subscriptionUrn"),
        userId = userId ?: missingField(reader, "userId"),
        userUrn = userUrn ?: missingField(reader, "userUrn"),
        bundleUrn = bundleUrn ?: missingField(reader, "bundleUrn"),
        status = status ?: missingField(reader, "status"),
        activatedAt = activatedAt,
        currentPeriodStart = currentPeriodStart,
        currentPeriodEnd = currentPeriodEnd,
        nextBillingDate = nextBillingDate,
        canceledAt = canceledAt,
        cancelReason = cancelReason,
        terminatedAt = terminatedAt,
        terminationReason = terminationReason,
        bundleName = bundleName ?: missingField(reader, "bundleName"),
        featureUrn = featureUrn ?: missingField(reader, "featureUrn"),
        price = price,
        etag = etag ?: missingField(reader, "etag")
      )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order. Nullable fields emit an explicit JSON
     * null rather than being left out. Each Time value goes through the same looked-up adapter
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubscriptionsQuery.Subscription) {
      writer.name("subscriptionUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionUrn)
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("userUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.userUrn)
      writer.name("bundleUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.bundleUrn)
      writer.name("status")
      SubscriptionsV1SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("activatedAt")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.activatedAt)
      writer.name("currentPeriodStart")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.currentPeriodStart)
      writer.name("currentPeriodEnd")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.currentPeriodEnd)
      writer.name("nextBillingDate")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.nextBillingDate)
      writer.name("canceledAt")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.canceledAt)
      writer.name("cancelReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelReason)
      writer.name("terminatedAt")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.terminatedAt)
      writer.name("terminationReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.terminationReason)
      writer.name("bundleName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bundleName)
      writer.name("featureUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)
      writer.name("price")
      Price.obj(false).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("etag")
      StringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }

  /**
   * All three fields are required, with units read as a Long and nanos as an Int. For example, an
   * object holding only currencyCode and nanos 5 leaves units null, and the build throws through
   * missingField(reader, "units").
   */
  object Price : Adapter<ListSubscriptionsQuery.Price> {
    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "units",
      "nanos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubscriptionsQuery.Price {
      var currencyCode: String? = null
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListSubscriptionsQuery.Price(
        currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    /**
     * Writes currencyCode, units and nanos in that fixed order. None of them is wrapped in
     * nullable(), since the model holds them as required values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubscriptionsQuery.Price) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }
}
