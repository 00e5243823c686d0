/*
 * Converts the JSON response of the savings jar deposit mutation to and from model classes. Data,
 * SavingsJars and Deposit each unwrap one nullable level down to Transaction. Transaction reads
 * id, amount, type, status and two Time timestamps, and Amount reads the three parts of the amount
 * object. The enum fields go through their type-specific response adapters. The timestamps use the
 * Time scalar, in some steps through ManualPaymentViewUtils helpers. Each toJson writes its fields
 * in the same order as its responseNames.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.DepositSavingsJarMutation
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SavingsJarsTransactionStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.SavingsJarsTransactionType_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

public object DepositSavingsJarMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<DepositSavingsJarMutation.Data> {
    /**
     * Index 0 of this list is the only branch in fromJson, and every other selectName result ends
     * the loop.
     */
    public val responseNames: List<String> = listOf("savingsJars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositSavingsJarMutation.Data {
      var savingsJars: DepositSavingsJarMutation.SavingsJars? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> savingsJars = SavingsJars.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DepositSavingsJarMutation.Data(savingsJars)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositSavingsJarMutation.Data,
    ) {
      writer.name("savingsJars")
      SavingsJars.obj().nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  /**
   * @nodoc
   */
  public object SavingsJars : Adapter<DepositSavingsJarMutation.SavingsJars> {
    public val responseNames: List<String> = listOf("deposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositSavingsJarMutation.SavingsJars {
      var deposit: DepositSavingsJarMutation.Deposit? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          // deposit is optional: if it is absent or JSON null, it stays null in SavingsJars.
          0 -> deposit = Deposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DepositSavingsJarMutation.SavingsJars(deposit)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositSavingsJarMutation.SavingsJars,
    ) {
      writer.name("deposit")
      Deposit.obj().nullable().toJson(writer, customScalarAdapters, value.deposit)
    }
  }

  /**
   * @nodoc
   */
  public object Deposit : Adapter<DepositSavingsJarMutation.Deposit> {
    public val responseNames: List<String> = listOf("transaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositSavingsJarMutation.Deposit {
      var transaction: DepositSavingsJarMutation.Transaction? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          // A Deposit without a transaction is still built, with transaction null.
          0 -> transaction = Transaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DepositSavingsJarMutation.Deposit(transaction)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositSavingsJarMutation.Deposit,
    ) {
      writer.name("transaction")
      Transaction.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  /**
   * @nodoc
   */
  public object Transaction : Adapter<DepositSavingsJarMutation.Transaction> {
    /**
     * Six names map to indices 0 to 5. The when branches in fromJson depend on this exact order,
     * so inserting a name shifts every later branch.
     */
    public val responseNames: List<String> = listOf("id", "amount", "type", "status", "initiatedAt",
        "settledAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepositSavingsJarMutation.Transaction {
      var id: String? = null
      var amount: DepositSavingsJarMutation.Amount? = null
      var type: SavingsJarsTransactionType? = null
      var status: SavingsJarsTransactionStatus? = null
      var initiatedAt: Instant? = null
      var settledAt: Instant? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is read through obj() without nullable(), unlike the nested levels above, and
          // is then checked after the loop.
          1 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          // type and status are decoded by their own response adapters rather than a string
          // adapter, so they arrive as SavingsJarsTransactionType and SavingsJarsTransactionStatus
          // values.
          2 -> type = SavingsJarsTransactionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = SavingsJarsTransactionStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Both timestamps are read through ManualPaymentViewUtils.resolveAndAdapt with the Time
          // scalar type, and the result is cast to Instant?. A null result keeps the field null,
          // while any non-null result that is not an Instant fails the cast.
          4 -> initiatedAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.type,
              reader, customScalarAdapters) as Instant?
          5 -> settledAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.type,
              reader, customScalarAdapters) as Instant?
          else -> break@loop
        }
      }
      // id, amount, type and status are required, and each one still null is passed by name to
      // missingField. initiatedAt and settledAt are kept as read.
      if (id == null) {
        missingField(reader, "id")
      }

      if (amount == null) {
        missingField(reader, "amount")
      }

      if (type == null) {
        missingField(reader, "type")
      }

      if (status == null) {
        missingField(reader, "status")
      }

      // Example: a transaction object with id, amount, type and status but no settledAt is built
      // with settledAt null, because only the first four are checked.
      return DepositSavingsJarMutation.Transaction(id, amount, type, status, initiatedAt, settledAt)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositSavingsJarMutation.Transaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("type")
      SavingsJarsTransactionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      SavingsJarsTransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("initiatedAt")
      // initiatedAt is written with the Time adapter from customScalarAdapters wrapped in
      // nullable(), so a null Instant becomes JSON null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer,
          customScalarAdapters, value.initiatedAt)
      // settledAt has no writer.name call here. Its name is passed into
      // ManualPaymentViewUtils.writeAndResolve, and toJson is then called on the adapter that
      // helper returns.
      ManualPaymentViewUtils.writeAndResolve(writer, "settledAt", customScalarAdapters, Time.type).toJson(writer,
          customScalarAdapters, value.settledAt)
    }
  }

  /**
   * @nodoc
   */
  public object Amount : Adapter<DepositSavingsJarMutation.Amount> {
    /**
     * units, nanos and currencyCode map to indices 0, 1 and 2, and all three are checked after the
     * loop.
     */
    public val responseNames: List<String> = listOf("units", "nanos", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositSavingsJarMutation.Amount {
      // units is held as Long and nanos as Int, matching LongAdapter and IntAdapter in both
      // directions.
      var units: Long? = null
      var nanos: Int? = null
      var currencyCode: String? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in the order units, nanos, currencyCode, so when several are absent units
      // is the first name handed to missingField.
      if (units == null) {
        missingField(reader, "units")
      }

      if (nanos == null) {
        missingField(reader, "nanos")
      }

      if (currencyCode == null) {
        missingField(reader, "currencyCode")
      }

      return DepositSavingsJarMutation.Amount(units, nanos, currencyCode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepositSavingsJarMutation.Amount,
    ) {
      // Writes only the three keys. The object braces come from the Amount.obj() wrapper used by
      // Transaction.toJson.
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
