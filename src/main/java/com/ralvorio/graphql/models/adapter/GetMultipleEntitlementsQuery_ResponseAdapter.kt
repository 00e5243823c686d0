/*
 * Turns the GetMultipleEntitlementsQuery JSON response into nested Kotlin objects and writes them
 * back, with one adapter per level. Data holds an optional Entitlement, which holds
 * GetBalancesForUser, which holds a list of Balance, each with a Balance1 of amounts. Each
 * fromJson keeps a nullable local per field, loops on selectName over its RESPONSE_NAMES, hands
 * the value to the child adapter for that index, and builds the object once the loop breaks.
 * Neither method begins or ends the JSON object itself; parents wrap each child adapter with
 * obj(false) for that. The UInt32 and Time scalars come from the passed CustomScalarAdapters on
 * every call, so the caller's set has to supply adapters for them.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.GetMultipleEntitlementsQuery
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.apollographql.apollo.api.missingField
import java.time.Instant

public object GetMultipleEntitlementsQuery_ResponseAdapter {
  /**
   * Reads and writes the [GetMultipleEntitlementsQuery.Data] response object.
   */
  public object Data : Adapter<GetMultipleEntitlementsQuery.Data> {
    /**
     * selectName returns a position in this list, so the branch numbers in fromJson are tied to
     * this order; reordering names without renumbering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("entitlement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMultipleEntitlementsQuery.Data {
      // entitlement is optional: it stays null when the key is absent and, through nullable(),
      // when the JSON value is null, and no missingField check follows.
      var _entitlement: GetMultipleEntitlementsQuery.Entitlement? = null
      while(true) {
        // Each pass reads one name; any result other than a listed index ends the loop and the
        // object is built from what was collected.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _entitlement = Entitlement.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMultipleEntitlementsQuery.Data(
        entitlement = _entitlement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMultipleEntitlementsQuery.Data) {
      // The name is written even when entitlement is null, since the nullable wrapper writes a
      // JSON null in that case.
      writer.name("entitlement")
      Entitlement.obj(false).nullable().toJson(writer, customScalarAdapters, value.entitlement)
    }
  }

  /**
   * Reads and writes the [GetMultipleEntitlementsQuery.Entitlement] response object.
   */
  public object Entitlement : Adapter<GetMultipleEntitlementsQuery.Entitlement> {
    public val RESPONSE_NAMES: List<String> = listOf("getBalancesForUser")

    /**
     * The nested object is read through obj(false), so its own opening and closing braces are
     * handled there rather than in this loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMultipleEntitlementsQuery.Entitlement {
      var _getBalancesForUser: GetMultipleEntitlementsQuery.GetBalancesForUser? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Without nullable() this field has no null case, unlike entitlement in Data.
          0 -> _getBalancesForUser = GetBalancesForUser.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getBalancesForUser never appeared, the value comes from missingField with the reader and the
      // field name.
      return GetMultipleEntitlementsQuery.Entitlement(
        getBalancesForUser = _getBalancesForUser ?: missingField(reader, "getBalancesForUser")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMultipleEntitlementsQuery.Entitlement) {
      writer.name("getBalancesForUser")
      GetBalancesForUser.obj(false).toJson(writer, customScalarAdapters, value.getBalancesForUser)
    }
  }

  /**
   * Reads and writes the [GetMultipleEntitlementsQuery.GetBalancesForUser] response object.
   */
  public object GetBalancesForUser : Adapter<GetMultipleEntitlementsQuery.GetBalancesForUser> {
    public val RESPONSE_NAMES: List<String> = listOf("balances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMultipleEntitlementsQuery.GetBalancesForUser {
      var _balances: List<GetMultipleEntitlementsQuery.Balance>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty list, which counts as present; only an absent field
          // falls to missingField below.
          0 -> _balances = Balance.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMultipleEntitlementsQuery.GetBalancesForUser(
        balances = _balances ?: missingField(reader, "balances")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMultipleEntitlementsQuery.GetBalancesForUser) {
      writer.name("balances")
      // list() writes the balances as a JSON array, one Balance object per element, in list order.
      Balance.obj(false).list().toJson(writer, customScalarAdapters, value.balances)
    }
  }

  /**
   * Reads and writes the [GetMultipleEntitlementsQuery.Balance] response object.
   */
  public object Balance : Adapter<GetMultipleEntitlementsQuery.Balance> {
    /**
     * The JSON may give the keys in either order: {"balance":{...},"listingId":"a"} makes
     * selectName return 1 and then 0, and both fields end up set.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listingId", "balance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMultipleEntitlementsQuery.Balance {
      var _listingId: String? = null
      // Balance1 is the nested amounts object, a separate type from the enclosing Balance.
      var _balance: GetMultipleEntitlementsQuery.Balance1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _balance = Balance1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a Balance lacking either key goes to missingField.
      return GetMultipleEntitlementsQuery.Balance(
        listingId = _listingId ?: missingField(reader, "listingId"),
        balance = _balance ?: missingField(reader, "balance")
      )
    }

    /**
     * Output always puts listingId before balance, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMultipleEntitlementsQuery.Balance) {
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("balance")
      Balance1.obj(false).toJson(writer, customScalarAdapters, value.balance)
    }
  }

  /**
   * Reads and writes the [GetMultipleEntitlementsQuery.Balance1] response object; amounts use the
   * UInt32 custom scalar and the expiration the Time custom scalar.
   */
  public object Balance1 : Adapter<GetMultipleEntitlementsQuery.Balance1> {
    /**
     * Indexes 0 to 3 are the four UInt32 amounts, 4 is the Time expiration and 5 is the plain
     * string currency; fromJson and toJson both follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accruedAmount", "redeemedAmount", "expiredAmount", "pendingAmount", "pendingBalanceExpirationUtc", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMultipleEntitlementsQuery.Balance1 {
      var _accruedAmount: UInt? = null
      var _redeemedAmount: UInt? = null
      var _expiredAmount: UInt? = null
      var _pendingAmount: UInt? = null
      var _pendingBalanceExpirationUtc: Instant? = null
      var _currency: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The UInt adapter is looked up from customScalarAdapters by the UInt32 type on each use
          // rather than held in a field, so it follows whatever set the caller passes.
          0 -> _accruedAmount = customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).fromJson(reader, customScalarAdapters)
          1 -> _redeemedAmount = customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).fromJson(reader, customScalarAdapters)
          2 -> _expiredAmount = customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).fromJson(reader, customScalarAdapters)
          3 -> _pendingAmount = customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).fromJson(reader, customScalarAdapters)
          // The Time scalar maps to java.time.Instant through the adapter registered for
          // Time.type.
          4 -> _pendingBalanceExpirationUtc = customScalarAdapters.responseAdapterFor<Instant>(Time.type).fromJson(reader, customScalarAdapters)
          5 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required; each one that never appeared comes from missingField with its own name.
      return GetMultipleEntitlementsQuery.Balance1(
        accruedAmount = _accruedAmount ?: missingField(reader, "accruedAmount"),
        redeemedAmount = _redeemedAmount ?: missingField(reader, "redeemedAmount"),
        expiredAmount = _expiredAmount ?: missingField(reader, "expiredAmount"),
        pendingAmount = _pendingAmount ?: missingField(reader, "pendingAmount"),
        pendingBalanceExpirationUtc = _pendingBalanceExpirationUtc ?: missingField(reader, "pendingBalanceExpirationUtc"),
        currency = _currency ?: missingField(reader, "currency")
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, using the same scalar adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMultipleEntitlementsQuery.Balance1) {
      writer.name("accruedAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).toJson(writer, customScalarAdapters, value.accruedAmount)
      writer.name("redeemedAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).toJson(writer, customScalarAdapters, value.redeemedAmount)
      writer.name("expiredAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).toJson(writer, customScalarAdapters, value.expiredAmount)
      writer.name("pendingAmount")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.type).toJson(writer, customScalarAdapters, value.pendingAmount)
      writer.name("pendingBalanceExpirationUtc")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).toJson(writer, customScalarAdapters, value.pendingBalanceExpirationUtc)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
