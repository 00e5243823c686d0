/*
 * Converts the entitlement query's GraphQL response between JSON and the GetEntitlementQuery model
 * classes, with one adapter object for each level of nesting. Data reads the "entitlement" object
 * through Entitlement, which reads "balance" through Balance; in Balance the values are a Time
 * scalar, several UInt32 scalars and a string. Each fromJson walks the names of the current JSON
 * object, stores each value in a local, and builds the model only after the loop ends. Each toJson
 * writes the same names in the same order. The adapters keep no state between calls, and custom
 * scalar conversion comes from the CustomScalarAdapters passed in.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.GetEntitlementQuery
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.apollographql.apollo.api.missingField
import java.time.Instant

object GetEntitlementQuery_ResponseAdapter {
  object Data : Adapter<GetEntitlementQuery.Data> {
    /**
     * The when branches in fromJson select by index into this list, so reordering or inserting
     * names here must be matched by renumbering those branches.
     */
    val responseNames: List<String> = listOf("entitlement")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetEntitlementQuery.Data {
      var _entitlement: GetEntitlementQuery.Entitlement? = null
      while (true) {
        // selectName yields the index of the next name found in responseNames; any other result
        // takes the else branch and ends the loop.
        when (reader.selectName(responseNames)) {
          // obj(false) decodes the nested object with Entitlement, and nullable() lets a JSON null
          // through as null; if the key never appears, the local also stays null.
          0 -> _entitlement = Entitlement.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data has no required field, so an empty JSON object yields Data(entitlement = null) rather
      // than an error.
      return GetEntitlementQuery.Data(
        entitlement = _entitlement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementQuery.Data,
    ) {
      writer.name("entitlement")
      // The key is always written, and the nullable wrapper emits JSON null when value.entitlement
      // is null.
      Entitlement.obj(false).nullable().toJson(writer, customScalarAdapters, value.entitlement)
    }
  }

  object Entitlement : Adapter<GetEntitlementQuery.Entitlement> {
    val responseNames: List<String> = listOf("balance")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetEntitlementQuery.Entitlement {
      var _balance: GetEntitlementQuery.Balance? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Entitlement works like Data one level down: an absent or null "balance" leaves balance
          // null.
          0 -> _balance = Balance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEntitlementQuery.Entitlement(
        balance = _balance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementQuery.Entitlement,
    ) {
      writer.name("balance")
      Balance.obj(false).nullable().toJson(writer, customScalarAdapters, value.balance)
    }
  }

  object Balance : Adapter<GetEntitlementQuery.Balance> {
    /**
     * Indexes 0 to 5 here match the branches in fromJson, and toJson writes the six names in this
     * same order.
     */
    val responseNames: List<String> = listOf(
      "pendingBalanceExpirationUtc",
      "pendingAmount",
      "currency",
      "accruedAmount",
      "redeemedAmount",
      "expiredAmount"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetEntitlementQuery.Balance {
      // All locals start as null, so a null after the loop means that key was never selected.
      var _pendingBalanceExpirationUtc: Instant? = null
      var _pendingAmount: UInt? = null
      var _currency: String? = null
      var _accruedAmount: UInt? = null
      var _redeemedAmount: UInt? = null
      var _expiredAmount: UInt? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // How the value becomes an Instant depends on the adapter registered for the Time scalar
          // in customScalarAdapters.
          0 -> _pendingBalanceExpirationUtc = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).fromJson(reader, customScalarAdapters)
          // All four amount fields use the adapter registered for the UInt32 scalar and are held
          // as Kotlin UInt.
          1 -> _pendingAmount = customScalarAdapters.responseAdapterFor<UInt>(
              UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          2 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accruedAmount = customScalarAdapters.responseAdapterFor<UInt>(
              UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          4 -> _redeemedAmount = customScalarAdapters.responseAdapterFor<UInt>(
              UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          5 -> _expiredAmount = customScalarAdapters.responseAdapterFor<UInt>(
              UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check non-nullable fields
      if(_pendingBalanceExpirationUtc == null) {
        // missingField throws, so the checks stop at the first absent key in this order; for
        // example, a balance object holding only "currency" fails at pendingBalanceExpirationUtc.
        missingField(reader, "pendingBalanceExpirationUtc")
      }
      if(_pendingAmount == null) {
        missingField(reader, "pendingAmount")
      }
      if(_currency == null) {
        missingField(reader, "currency")
      }
      if(_accruedAmount == null) {
        missingField(reader, "accruedAmount")
      }
      if(_redeemedAmount == null) {
        missingField(reader, "redeemedAmount")
      }
      if(_expiredAmount == null) {
        missingField(reader, "expiredAmount")
      }
      // Every local is non-null once the checks pass, and the as UInt casts give the model the
      // non-null UInt values it takes.
      return GetEntitlementQuery.Balance(
        pendingBalanceExpirationUtc = _pendingBalanceExpirationUtc,
        pendingAmount = _pendingAmount as UInt,
        currency = _currency,
        accruedAmount = _accruedAmount as UInt,
        redeemedAmount = _redeemedAmount as UInt,
        expiredAmount = _expiredAmount as UInt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementQuery.Balance,
    ) {
      // toJson writes every field unconditionally, through the same adapters that fromJson uses
      // for reading.
      writer.name("pendingBalanceExpirationUtc")
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).toJson(writer, customScalarAdapters,
          value.pendingBalanceExpirationUtc)
      writer.name("pendingAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.pendingAmount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("accruedAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.accruedAmount)
      writer.name("redeemedAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.redeemedAmount)
      writer.name("expiredAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.expiredAmount)
    }
  }
}
