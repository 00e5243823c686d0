/*
 * Converts the ListBillingCyclesQuery response between JSON and its models through a chain of
 * adapters: Data holds an optional subscriptionsV1, which holds an optional listBillingCycles
 * page, which holds a required list of BillingCycle entries, each with an optional Amount. Every
 * fromJson collects fields in a selectName loop keyed by RESPONSE_NAMES, then rejects the object
 * if a required field never arrived. Every toJson writes all fields in list order, nulls included.
 * Timestamps go through the adapter registered in customScalarAdapters for the Time scalar, and
 * status goes through the generated enum adapter.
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
import com.ralvorio.graphql.models.ListBillingCyclesQuery
import com.ralvorio.graphql.models.type.SubscriptionsV1BillingCycleStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SubscriptionsV1BillingCycleStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ListBillingCyclesQuery_ResponseAdapter {

  object Data : Adapter<ListBillingCyclesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBillingCyclesQuery.Data {
      var _subscriptionsV1: ListBillingCyclesQuery.SubscriptionsV1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every level above the billing cycles is optional, so a null or absent subscriptionsV1
          // yields Data with a null field instead of an error.
          0 -> _subscriptionsV1 = SubscriptionsV1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListBillingCyclesQuery.Data(
        subscriptionsV1 = _subscriptionsV1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBillingCyclesQuery.Data
    ) {
      writer.name("subscriptionsV1")
      SubscriptionsV1.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionsV1)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("subscriptionsV1")
  }

  object SubscriptionsV1 : Adapter<ListBillingCyclesQuery.SubscriptionsV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBillingCyclesQuery.SubscriptionsV1 {
      var _listBillingCycles: ListBillingCyclesQuery.ListBillingCycles? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listBillingCycles = ListBillingCycles.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListBillingCyclesQuery.SubscriptionsV1(
        listBillingCycles = _listBillingCycles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBillingCyclesQuery.SubscriptionsV1
    ) {
      writer.name("listBillingCycles")
      ListBillingCycles.obj().nullable().toJson(writer, customScalarAdapters,
          value.listBillingCycles)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("listBillingCycles")
  }

  object ListBillingCycles : Adapter<ListBillingCyclesQuery.ListBillingCycles> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBillingCyclesQuery.ListBillingCycles {
      var _billingCycles: List<ListBillingCyclesQuery.BillingCycle>? = null
      var _nextPageToken: String? = null
      var _totalSize: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element; an empty array gives an empty
          // list, which passes the required check below.
          0 -> _billingCycles =
              BillingCycle.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _nextPageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter.nullable() turns a JSON null into a null totalSize, and a missing key
          // leaves it null as well.
          2 -> _totalSize = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only billingCycles is required at this level; nextPageToken and totalSize may stay null.
      if (_billingCycles == null) {
        missingField(reader, "billingCycles")
        throw NullPointerException()
      }
      return ListBillingCyclesQuery.ListBillingCycles(
        billingCycles = _billingCycles,
        nextPageToken = _nextPageToken,
        totalSize = _totalSize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBillingCyclesQuery.ListBillingCycles
    ) {
      writer.name("billingCycles")
      // Elements are written in list order, each as an object through obj().
      BillingCycle.obj().list().toJson(writer, customScalarAdapters, value.billingCycles)
      writer.name("nextPageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageToken)
      writer.name("totalSize")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalSize)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("billingCycles", "nextPageToken", "totalSize")
  }

  object BillingCycle : Adapter<ListBillingCyclesQuery.BillingCycle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBillingCyclesQuery.BillingCycle {
      var _billingCycleUrn: String? = null
      var _subscriptionUrn: String? = null
      var _periodStart: Instant? = null
      var _periodEnd: Instant? = null
      var _amount: ListBillingCyclesQuery.Amount? = null
      var _scheduledDate: Instant? = null
      var _paidDate: Instant? = null
      var _status: SubscriptionsV1BillingCycleStatus? = null
      var _failureReason: String? = null
      var _etag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch numbers follow RESPONSE_NAMES: index 2 is periodStart, 7 is status and 9 is
          // etag. Editing that list means renumbering these branches.
          0 -> _billingCycleUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subscriptionUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Instant conversion is not fixed here. On every read, the adapter is looked up in
          // customScalarAdapters by the Time scalar type, then wrapped with nullable() so that a
          // JSON null stays null.
          2 -> _periodStart = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _periodEnd = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _scheduledDate = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _paidDate = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // status uses the enum adapter without nullable(), so it is treated as required and
          // checked below.
          7 -> _status = SubscriptionsV1BillingCycleStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _etag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required: billingCycleUrn, subscriptionUrn, status and etag. The checks
      // run in that order, so when several are absent, the first one listed is the one reported.
      if (_billingCycleUrn == null) {
        missingField(reader, "billingCycleUrn")
        throw NullPointerException()
      }
      if (_subscriptionUrn == null) {
        missingField(reader, "subscriptionUrn")
        throw NullPointerException()
      }
      if (_status == null) {
        missingField(reader, "status")
        throw NullPointerException()
      }
      if (_etag == null) {
        missingField(reader, "etag")
        throw NullPointerException()
      }
      return ListBillingCyclesQuery.BillingCycle(
        billingCycleUrn = _billingCycleUrn,
        subscriptionUrn = _subscriptionUrn,
        periodStart = _periodStart,
        periodEnd = _periodEnd,
        amount = _amount,
        scheduledDate = _scheduledDate,
        paidDate = _paidDate,
        status = _status,
        failureReason = _failureReason,
        etag = _etag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBillingCyclesQuery.BillingCycle
    ) {
      writer.name("billingCycleUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.billingCycleUrn)
      writer.name("subscriptionUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionUrn)
      writer.name("periodStart")
      // Timestamps are written through the same Time scalar lookup used when reading, so reading
      // and writing share one conversion.
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.periodStart)
      writer.name("periodEnd")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.periodEnd)
      writer.name("amount")
      // A null amount is written as JSON null; otherwise Amount.toJson writes its fields inside
      // the braces that obj() adds.
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("scheduledDate")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters,
          value.scheduledDate)
      writer.name("paidDate")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.paidDate)
      writer.name("status")
      SubscriptionsV1BillingCycleStatus_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.status)
      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
      writer.name("etag")
      StringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("billingCycleUrn", "subscriptionUrn", "periodStart",
        "periodEnd", "amount", "scheduledDate", "paidDate", "status", "failureReason", "etag")
  }

  object Amount : Adapter<ListBillingCyclesQuery.Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBillingCyclesQuery.Amount {
      var _currencyCode: String? = null
      var _units: Long? = null
      var _nanos: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"currencyCode": "EUR", "units": 12, "nanos": 500} passes through branches 0,
          // 1 and 2 and becomes Amount(currencyCode = "EUR", units = 12, nanos = 500). units is
          // read by LongAdapter and nanos by IntAdapter.
          0 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _units = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Amount fields are required, so an amount object lacking any of them fails the
      // whole parse, even though amount itself is optional in BillingCycle.
      if (_currencyCode == null) {
        missingField(reader, "currencyCode")
        throw NullPointerException()
      }
      if (_units == null) {
        missingField(reader, "units")
        throw NullPointerException()
      }
      if (_nanos == null) {
        missingField(reader, "nanos")
        throw NullPointerException()
      }
      return ListBillingCyclesQuery.Amount(
        currencyCode = _currencyCode,
        units = _units,
        nanos = _nanos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBillingCyclesQuery.Amount
    ) {
      // Fields are written in RESPONSE_NAMES order; none of them is nullable, so no nullable()
      // wrapper is needed.
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")
  }
}
