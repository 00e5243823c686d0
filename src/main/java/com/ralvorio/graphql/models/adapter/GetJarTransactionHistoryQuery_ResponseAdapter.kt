/*
 * Converts the jar transaction history response between JSON and the GetJarTransactionHistoryQuery
 * models. Adapters nest as Data, then SavingsJars, then GetTransactions, which holds a list of
 * Transaction (each with an Amount) and an optional Pagination. Each fromJson reads its object's
 * names by index, hands nested objects to the adapter below it, and calls missingField (which
 * throws) when a required key was never read. Each toJson writes every field back in the order of
 * its responseNames. Time scalars are resolved through customScalarAdapters, partly via
 * ManualPaymentViewUtils helpers, and the transaction type and status use their own enum response
 * adapters.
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
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.GetJarTransactionHistoryQuery
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.ralvorio.graphql.models.type.adapter.SavingsJarsTransactionStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.SavingsJarsTransactionType_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

object GetJarTransactionHistoryQuery_ResponseAdapter {
  object Data : Adapter<GetJarTransactionHistoryQuery.Data> {
    /**
     * As in every adapter in this file, the position of a name here must equal its branch number
     * in fromJson.
     */
    val responseNames: List<String> = listOf("savingsJars")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.Data {
      var _savingsJars: GetJarTransactionHistoryQuery.SavingsJars? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // savingsJars is nullable, so a JSON null and an absent key both give null, and Data
          // never fails for lack of it.
          0 -> _savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJarTransactionHistoryQuery.Data(
        savingsJars = _savingsJars
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.Data,
    ) {
      writer.name("savingsJars")
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  object SavingsJars : Adapter<GetJarTransactionHistoryQuery.SavingsJars> {
    val responseNames: List<String> = listOf("getTransactions")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.SavingsJars {
      var _getTransactions: GetJarTransactionHistoryQuery.GetTransactions? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // getTransactions is optional in the same way, so it stays null if the key is absent or
          // null.
          0 -> _getTransactions = GetTransactions.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetJarTransactionHistoryQuery.SavingsJars(
        getTransactions = _getTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.SavingsJars,
    ) {
      writer.name("getTransactions")
      GetTransactions.obj(false).nullable().toJson(writer, customScalarAdapters, value.getTransactions)
    }
  }

  object GetTransactions : Adapter<GetJarTransactionHistoryQuery.GetTransactions> {
    /**
     * Index 0 is the required transaction list and index 1 is the optional pagination object.
     */
    val responseNames: List<String> = listOf(
      "transactions",
      "pagination"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.GetTransactions {
      var _transactions: List<GetJarTransactionHistoryQuery.Transaction>? = null
      var _pagination: GetJarTransactionHistoryQuery.Pagination? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // list() reads a JSON array and decodes each element with Transaction; unlike
          // pagination, it is not wrapped in nullable().
          0 -> _transactions = Transaction.obj(false).list().fromJson(reader,
              customScalarAdapters)
          1 -> _pagination = Pagination.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check non-nullable fields
      if(_transactions == null) {
        // An absent "transactions" key throws, whereas an absent "pagination" key only leaves
        // pagination null.
        missingField(reader, "transactions")
      }
      return GetJarTransactionHistoryQuery.GetTransactions(
        transactions = _transactions,
        pagination = _pagination
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.GetTransactions,
    ) {
      writer.name("transactions")
      // The array is written first, then pagination, which is written as JSON null when
      // value.pagination is null.
      Transaction.obj(false).list().toJson(writer, customScalarAdapters, value.transactions)
      writer.name("pagination")
      Pagination.obj(false).nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  object Transaction : Adapter<GetJarTransactionHistoryQuery.Transaction> {
    /**
     * Six names map to branches 0 to 5; only the first four are enforced as required after the
     * loop.
     */
    val responseNames: List<String> = listOf(
      "id",
      "amount",
      "type",
      "status",
      "initiatedAt",
      "settledAt"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.Transaction {
      var _id: String? = null
      var _amount: GetJarTransactionHistoryQuery.Amount? = null
      var _type: SavingsJarsTransactionType? = null
      var _status: SavingsJarsTransactionStatus? = null
      var _initiatedAt: Instant? = null
      var _settledAt: Instant? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is a required object, so Amount is used through obj(false) with no nullable()
          // wrapper.
          1 -> _amount = Amount.obj(false).fromJson(reader, customScalarAdapters)
          // type and status are decoded by their enum response adapters, which decide how each
          // incoming string becomes an enum value.
          2 -> _type = SavingsJarsTransactionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _status = SavingsJarsTransactionStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // initiatedAt and settledAt are read through ManualPaymentViewUtils.resolveAndAdapt with
          // the Time scalar, and the result is cast to Instant?. Neither value is checked after
          // the loop, so both may stay null.
          4 -> _initiatedAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters,
              Time.timeType, reader, customScalarAdapters) as Instant?
          5 -> _settledAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters,
              Time.timeType, reader, customScalarAdapters) as Instant?
          else -> break
        }
      }
      // check non-nullable fields
      if(_id == null) {
        // The checks run in the order id, amount, type, status; for example, an object holding
        // only "id" and "amount" fails at type.
        missingField(reader, "id")
      }
      if(_amount == null) {
        missingField(reader, "amount")
      }
      if(_type == null) {
        missingField(reader, "type")
      }
      if(_status == null) {
        missingField(reader, "status")
      }
      // initiatedAt and settledAt pass through as nullable Instants, and the other four values
      // have already been checked.
      return GetJarTransactionHistoryQuery.Transaction(
        id = _id,
        amount = _amount,
        type = _type,
        status = _status,
        initiatedAt = _initiatedAt,
        settledAt = _settledAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.Transaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amount")
      // Amount is written inline as a nested object, without a null wrapper, because the model
      // field is required.
      Amount.obj(false).toJson(writer, customScalarAdapters, value.amount)
      writer.name("type")
      SavingsJarsTransactionType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("status")
      SavingsJarsTransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("initiatedAt")
      // The Time adapter is wrapped in nullable() here, so a null initiatedAt is written as JSON
      // null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters,
          value.initiatedAt)
      // writes the "settledAt" name and returns the nullable Time adapter
      ManualPaymentViewUtils.writeAndResolve(writer, "settledAt", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters,
          value.settledAt)
    }
  }

  object Amount : Adapter<GetJarTransactionHistoryQuery.Amount> {
    /**
     * All three names are required; none of the branches in fromJson accepts null.
     */
    val responseNames: List<String> = listOf(
      "currencyCode",
      "units",
      "nanos"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.Amount {
      var _currencyCode: String? = null
      var _units: Long? = null
      var _nanos: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // units is read as a Long and nanos as an Int by the built-in adapters, and they stay
          // separate fields in the model.
          1 -> _units = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check non-nullable fields
      if(_currencyCode == null) {
        // The first absent key in the order currencyCode, units, nanos throws.
        missingField(reader, "currencyCode")
      }
      if(_units == null) {
        missingField(reader, "units")
      }
      if(_nanos == null) {
        missingField(reader, "nanos")
      }
      return GetJarTransactionHistoryQuery.Amount(
        currencyCode = _currencyCode,
        units = _units,
        nanos = _nanos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.Amount,
    ) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      // The same built-in adapters write the values back, so the number types round-trip
      // unchanged.
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }

  object Pagination : Adapter<GetJarTransactionHistoryQuery.Pagination> {
    /**
     * pageSize is required and pageToken is optional.
     */
    val responseNames: List<String> = listOf(
      "pageSize",
      "pageToken"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetJarTransactionHistoryQuery.Pagination {
      var _pageSize: UInt? = null
      var _pageToken: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // pageSize uses the adapter registered for the UInt32 scalar, and pageToken uses
          // NullableStringAdapter so that a JSON null is accepted.
          0 -> _pageSize = customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).fromJson(reader,
              customScalarAdapters)
          1 -> _pageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check non-nullable fields
      if(_pageSize == null) {
        // This check applies even though pagination itself is optional: {"pageToken":"x"} throws,
        // while {"pageSize":20} yields pageToken = null.
        missingField(reader, "pageSize")
      }
      // The cast to UInt is reached only after the null check above has passed.
      return GetJarTransactionHistoryQuery.Pagination(
        pageSize = _pageSize as UInt,
        pageToken = _pageToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJarTransactionHistoryQuery.Pagination,
    ) {
      writer.name("pageSize")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.pageSize)
      writer.name("pageToken")
      // NullableStringAdapter writes JSON null when pageToken is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
    }
  }
}
