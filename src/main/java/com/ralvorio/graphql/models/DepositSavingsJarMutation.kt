/*
 * Sends a SavingsJarsDepositInput as a GraphQL mutation and reads back one transaction record,
 * nested as Data, SavingsJars, Deposit and Transaction. The transaction holds an Amount made of
 * units, nanos and currencyCode, type and status enums, and two optional Instant timestamps. The
 * client uses document() or id() for the request, serializeVariables to write the input, and
 * adapter() to parse the reply into Data. Equality and hashing of the operation depend only on
 * input.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.DepositSavingsJarMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsDepositInput
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.adapter.SavingsJarsDepositInput_InputAdapter
import java.time.Instant

class DepositSavingsJarMutation(
        val input: SavingsJarsDepositInput
) : Mutation<DepositSavingsJarMutation.Data> {
  override fun name(): String = OPERATION_NAME


  class Data(
          val savingsJars: SavingsJars?
  ) : Mutation.Data {
    override fun toString(): String {
      return "Data(savingsJars=$savingsJars)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (savingsJars != other.savingsJars) return false

      return true
    }

    override fun hashCode(): Int {
      return savingsJars?.hashCode() ?: 0
    }
  }

  class SavingsJars(
          val deposit: Deposit?
  ) {
    override fun toString(): String {
      return "SavingsJars(deposit=$deposit)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SavingsJars) return false

      if (deposit != other.deposit) return false

      return true
    }

    override fun hashCode(): Int {
      return deposit?.hashCode() ?: 0
    }
  }

  class Deposit(
          val transaction: Transaction?
  ) {
    override fun toString(): String {
      return "Deposit(transaction=$transaction)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Deposit) return false

      if (transaction != other.transaction) return false

      return true
    }

    override fun hashCode(): Int {
      return transaction?.hashCode() ?: 0
    }
  }

  /**
   * Of the six fields only initiatedAt and settledAt are nullable; equals compares all six, and
   * hashCode counts an absent timestamp as 0.
   */
  class Transaction(
          val id: String,
          val amount: Amount,
          val type: SavingsJarsTransactionType,
          val status: SavingsJarsTransactionStatus,
          val initiatedAt: Instant?,
          val settledAt: Instant?
  ) {
    override fun toString(): String {
      return "Transaction(id=$id, amount=$amount, type=$type, status=$status, initiatedAt=$initiatedAt, settledAt=$settledAt)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Transaction) return false

      if (id != other.id) return false
      if (amount != other.amount) return false
      if (type != other.type) return false
      if (status != other.status) return false
      if (initiatedAt != other.initiatedAt) return false
      if (settledAt != other.settledAt) return false

      return true
    }

    /**
     * Folds fields in the same order equals checks them, as result = 31 * result + next, so equal
     * transactions always produce equal hashes; reordering these lines changes the values but not
     * equality.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + (initiatedAt?.hashCode() ?: 0)
      result = 31 * result + (settledAt?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * The value is held as the integers units and nanos plus currencyCode; equality needs all three
   * to match, so the same numbers under another currencyCode give a different Amount.
   */
  class Amount(
          val units: Long,
          val nanos: Int,
          val currencyCode: String
  ) {
    override fun toString(): String {
      return "Amount(units=$units, nanos=$nanos, currencyCode=$currencyCode)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Amount) return false

      if (units != other.units) return false
      if (nanos != other.nanos) return false
      if (currencyCode != other.currencyCode) return false

      return true
    }

    /**
     * For units = 5 and nanos = 250, units.hashCode() is 5 because a small non-negative Long
     * hashes to itself, then 31 * 5 + 250 = 405, and the result is 31 * 405 +
     * currencyCode.hashCode(); nanos is added as it is, since it is already an Int.
     */
    override fun hashCode(): Int {
      var result = units.hashCode()
      result = 31 * result + nanos
      result = 31 * result + currencyCode.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation DepositSavingsJar(\$input: SavingsJarsDepositInput!) { savingsJars { deposit(input: \$input) { transaction { id amount { units nanos currencyCode } type status initiatedAt settledAt } } } }"

    const val OPERATION_ID: String = "a27b61703e37dd67609e8d51e2d9c101a48d685aa2b583dfc03635b705d85781"

    const val OPERATION_NAME: String = "DepositSavingsJar"
  }

  /**
   * Parses the reply into Data through the response adapter, which obj(false) wraps as an object
   * adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = DepositSavingsJarMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes the key input and then the deposit input's JSON, so the caller must already have begun
   * a JSON object; withDefaultValues is not used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    SavingsJarsDepositInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  /**
   * The root is a field named data of the Mutation type, whose children come from
   * DepositSavingsJarMutationSelections.savingsJarsField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.DepositSavingsJarMutationSelections.savingsJarsField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String {
    return "DepositSavingsJarMutation(input=$input)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepositSavingsJarMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }
}
