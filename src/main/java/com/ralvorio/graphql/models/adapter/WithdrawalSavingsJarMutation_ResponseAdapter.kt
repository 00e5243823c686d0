/*
 * Converts a four-level JSON response into model objects and writes those objects back, with one
 * adapter per level: Data holds savingsJars, SavingsJars holds withdraw, Withdraw holds
 * transaction, and Transaction holds an id string. Each fromJson builds its child through the
 * child's adapter wrapped by obj(false) and nullable(). A JSON null at any object level therefore
 * yields a null property, and reading goes no deeper. Each toJson mirrors this by writing one
 * field name and passing the value to the same wrapped adapter.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.graphql.models.WithdrawalSavingsJarMutation
import com.apollographql.apollo.api.missingField

object WithdrawalSavingsJarMutation_ResponseAdapter {
  object Data : com.apollographql.apollo.api.Adapter<WithdrawalSavingsJarMutation.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("savingsJars")

    /**
     * Loops while selectName reports index 0, the only entry of RESPONSE_NAMES, and any other
     * result ends the loop. If savingsJars never appears, the local stays null, and the model
     * accepts that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): WithdrawalSavingsJarMutation.Data {
      var _savingsJars: WithdrawalSavingsJarMutation.SavingsJars? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around SavingsJars.fromJson without
          // buffering it first, and nullable() returns null instead when the value is JSON null.
          0 -> _savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalSavingsJarMutation.Data(
        savingsJars = _savingsJars
      )
    }

    /**
     * Writes only the field name and its value; the enclosing object's begin and end are left to
     * the caller, as obj() does for the nested adapters below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalSavingsJarMutation.Data,
    ) {
      writer.name("savingsJars")
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  object SavingsJars : com.apollographql.apollo.api.Adapter<WithdrawalSavingsJarMutation.SavingsJars> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("withdraw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): WithdrawalSavingsJarMutation.SavingsJars {
      var _withdraw: WithdrawalSavingsJarMutation.Withdraw? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _withdraw = Withdraw.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalSavingsJarMutation.SavingsJars(
        withdraw = _withdraw
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalSavingsJarMutation.SavingsJars,
    ) {
      writer.name("withdraw")
      Withdraw.obj(false).nullable().toJson(writer, customScalarAdapters, value.withdraw)
    }
  }

  object Withdraw : com.apollographql.apollo.api.Adapter<WithdrawalSavingsJarMutation.Withdraw> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("transaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): WithdrawalSavingsJarMutation.Withdraw {
      var _transaction: WithdrawalSavingsJarMutation.Transaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transaction = Transaction.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalSavingsJarMutation.Withdraw(
        transaction = _transaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalSavingsJarMutation.Withdraw,
    ) {
      writer.name("transaction")
      Transaction.obj(false).nullable().toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  object Transaction : com.apollographql.apollo.api.Adapter<WithdrawalSavingsJarMutation.Transaction>
      {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id")

    /**
     * _id stays null only when no id field was selected, because StringAdapter.fromJson returns a
     * non-null String.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): WithdrawalSavingsJarMutation.Transaction {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike every level above it, a transaction without an id is rejected: missingField builds
      // the exception thrown here and names the field "id".
      return WithdrawalSavingsJarMutation.Transaction(
        id = _id ?: throw missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalSavingsJarMutation.Transaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
