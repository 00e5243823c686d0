/*
 * Converts the savings-jars query result between JSON and the GetSavingsJarsQuery model classes,
 * with one Adapter singleton for each nesting level. Reading goes down from Data to SavingsJars,
 * then Wallet, then the list of Jar, then Balance and AutoSaveAmount, and finally the
 * Withdrawable, Ledger and Total amounts. At each level, fields are matched by their index in that
 * level's RESPONSE_NAMES. Writing follows the same path and emits every field name in a fixed
 * order, writing null explicitly for absent optional values. Enum fields go through adapters from
 * the type package. If a required field is still unset after its object ends, missingField stops
 * the parse, while optional fields are simply left null.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.GetSavingsJarsQuery
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.adapter.SavingsJarsAutoSaveSetting_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.SavingsJarsJarStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Each nested adapter is reached only through its parent's call, so every level is parsed or
 * written inside the object its parent has already opened.
 */
object GetSavingsJarsQuery_ResponseAdapter {
  object Data : Adapter<GetSavingsJarsQuery.Data> {
    /**
     * The position of each name in this list is the number that the when branches in fromJson
     * match on, so renaming or reordering a name requires the same change to those branches.
     */
    val RESPONSE_NAMES = listOf("savingsJars")

    /**
     * The caller must already have opened the top-level object, because this method only consumes
     * field names and values. An absent "savingsJars" key leaves the result null without raising
     * an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Data {
      var savingsJars: GetSavingsJarsQuery.SavingsJars? = null
      while (true) {
        // selectName returns the index of the next known key and skips keys that are not in the
        // list. It returns -1 once the object has no more fields, which ends the loop through the
        // else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the inner object's braces around SavingsJars.fromJson.
          // nullable() turns a JSON null into a null field instead of trying to read it as an
          // object.
          0 -> savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavingsJarsQuery.Data(
        savingsJars = savingsJars
      )
    }

    /**
     * Writes only a name/value pair, so the enclosing object must already be started by the
     * caller. A null savingsJars is written as an explicit JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Data) {
      writer.name("savingsJars")
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  object SavingsJars : Adapter<GetSavingsJarsQuery.SavingsJars> {
    val RESPONSE_NAMES = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.SavingsJars {
      var wallet: GetSavingsJarsQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "wallet" is absent or null, the returned SavingsJars has a null wallet and no error
          // is raised.
          0 -> wallet = Wallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavingsJarsQuery.SavingsJars(
        wallet = wallet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.SavingsJars) {
      writer.name("wallet")
      Wallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Wallet : Adapter<GetSavingsJarsQuery.Wallet> {
    val RESPONSE_NAMES = listOf("jars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Wallet {
      // Null here means the key has not been seen yet. An empty JSON array still produces a
      // non-null empty list and passes the required check below.
      var jars: List<GetSavingsJarsQuery.Jar>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element through Jar inside obj, giving one Jar per element in
          // array order. The elements are not wrapped in nullable(), so the list has no null
          // entries.
          0 -> jars = Jar.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared makes the reader fail
      return GetSavingsJarsQuery.Wallet(
        jars = jars ?: missingField(reader, "jars")
      )
    }

    /**
     * Writes one object per jar in list order, and an empty list becomes an empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Wallet) {
      writer.name("jars")
      Jar.obj(false).list().toJson(writer, customScalarAdapters, value.jars)
    }
  }

  object Jar : Adapter<GetSavingsJarsQuery.Jar> {
    /**
     * For example, the key "status" matches index 2 and is read by the status enum adapter, while
     * "autoSaveAmount" matches index 5.
     */
    val RESPONSE_NAMES = listOf("id", "name", "status", "balance", "autoSaveSetting", "autoSaveAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Jar {
      var id: String? = null
      var name: String? = null
      var status: SavingsJarsJarStatus? = null
      var balance: GetSavingsJarsQuery.Balance? = null
      var autoSaveSetting: SavingsJarsAutoSaveSetting? = null
      var autoSaveAmount: GetSavingsJarsQuery.AutoSaveAmount? = null
      while (true) {
        // If a key appears twice in one jar object, each occurrence is read and the last value is
        // kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike autoSaveSetting below, status is read without a nullable() wrapper, so this key
          // must carry an enum value.
          2 -> status = SavingsJarsJarStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> balance = Balance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> autoSaveSetting = SavingsJarsAutoSaveSetting_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> autoSaveAmount = AutoSaveAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a jar without id, name or status stops the
      // whole parse. Balance, autoSaveSetting and autoSaveAmount are passed on as null when
      // absent.
      return GetSavingsJarsQuery.Jar(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        status = status ?: missingField(reader, "status"),
        balance = balance,
        autoSaveSetting = autoSaveSetting,
        autoSaveAmount = autoSaveAmount
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, with explicit nulls for the three optional
     * ones, so toJson always produces the same keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Jar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      SavingsJarsJarStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("balance")
      Balance.obj(false).nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("autoSaveSetting")
      SavingsJarsAutoSaveSetting_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.autoSaveSetting)
      writer.name("autoSaveAmount")
      AutoSaveAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.autoSaveAmount)
    }
  }

  /**
   * Withdrawable, ledger and total share the same units/nanos shape but each has its own adapter,
   * because each one builds a different model class.
   */
  object Balance : Adapter<GetSavingsJarsQuery.Balance> {
    val RESPONSE_NAMES = listOf("withdrawable", "ledger", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Balance {
      var withdrawable: GetSavingsJarsQuery.Withdrawable? = null
      var ledger: GetSavingsJarsQuery.Ledger? = null
      var total: GetSavingsJarsQuery.Total? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> withdrawable = Withdrawable.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> ledger = Ledger.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> total = Total.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three parts may be null independently. For example, a balance with only
      // "total" present has null withdrawable and ledger.
      return GetSavingsJarsQuery.Balance(
        withdrawable = withdrawable,
        ledger = ledger,
        total = total
      )
    }

    /**
     * Writes withdrawable, ledger and total in that order, each as a nested object or as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Balance) {
      writer.name("withdrawable")
      Withdrawable.obj(false).nullable().toJson(writer, customScalarAdapters, value.withdrawable)
      writer.name("ledger")
      Ledger.obj(false).nullable().toJson(writer, customScalarAdapters, value.ledger)
      writer.name("total")
      Total.obj(false).nullable().toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Reads an amount made of a Long units part and an Int nanos part, and both keys are required.
   */
  object Withdrawable : Adapter<GetSavingsJarsQuery.Withdrawable> {
    val RESPONSE_NAMES = listOf("units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Withdrawable {
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An amount object missing either key fails through missingField. For example, {"units": 5}
      // fails on "nanos", because no default of zero is applied.
      return GetSavingsJarsQuery.Withdrawable(
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    /**
     * Writes units first and nanos second, matching the index order in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Withdrawable) {
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }

  /**
   * Uses the same reading and writing rules as Withdrawable, applied to the Ledger class.
   */
  object Ledger : Adapter<GetSavingsJarsQuery.Ledger> {
    val RESPONSE_NAMES = listOf("units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Ledger {
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both parts are required here too, so a ledger given as {"nanos": 0} fails on "units".
      return GetSavingsJarsQuery.Ledger(
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Ledger) {
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }

  /**
   * Uses the same units/nanos rules, applied to the Total class.
   */
  object Total : Adapter<GetSavingsJarsQuery.Total> {
    val RESPONSE_NAMES = listOf("units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.Total {
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither part has a fallback value, so a total that omits either key stops the parse.
      return GetSavingsJarsQuery.Total(
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.Total) {
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }

  /**
   * Uses the same units/nanos rules, applied to the value held in Jar's autoSaveAmount field.
   */
  object AutoSaveAmount : Adapter<GetSavingsJarsQuery.AutoSaveAmount> {
    val RESPONSE_NAMES = listOf("units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavingsJarsQuery.AutoSaveAmount {
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If this object is absent from a jar, Jar's autoSaveAmount stays null. Once the object is
      // present, both units and nanos must be in it.
      return GetSavingsJarsQuery.AutoSaveAmount(
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    /**
     * Writes the pair in the same order as the other three amount adapters, so all four amount
     * shapes produce the same JSON layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavingsJarsQuery.AutoSaveAmount) {
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }
}
