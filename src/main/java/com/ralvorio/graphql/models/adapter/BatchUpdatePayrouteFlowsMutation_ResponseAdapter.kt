/*
 * Converts the JSON response of the batch payroute flows mutation into
 * BatchUpdatePayrouteFlowsMutation model objects and back, with one adapter object for each nested
 * selection. Reading starts at Data and descends through Payrouter, BatchUpdatePayrouteFlows and a
 * list of Flow to Allocation. Allocation picks its variant at run time from __typename and lets
 * the OnPayrouterAllocation adapters fill it, with Amount nested under the amount variant. Each
 * fromJson reads a field by its index in RESPONSE_NAMES, so the when branches must stay in step
 * with that list's order. toJson walks the same tree and writes the fields in that order.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.graphql.models.BatchUpdatePayrouteFlowsMutation
import com.ralvorio.graphql.models.type.UInt32
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object BatchUpdatePayrouteFlowsMutation_ResponseAdapter {

  object Data : Adapter<BatchUpdatePayrouteFlowsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payrouter")

    /**
     * Works inside an object that the caller or the obj() wrapper has already opened, so it writes
     * only the name and the value and never calls beginObject or endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.Data) {
      writer.name("payrouter")
      Payrouter.obj(false).nullable()
              .toJson(writer, customScalarAdapters, value.payrouter)
    }

    /**
     * payrouter is nullable on both paths, so a JSON null and an absent key both give Data(null)
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.Data {
      var payrouter: BatchUpdatePayrouteFlowsMutation.Payrouter? = null
      // selectName gives the position of the next field name within RESPONSE_NAMES; any result
      // other than 0 takes the else branch and ends the loop, so branch 0 must stay matched to
      // "payrouter" in the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, and nullable() passes a JSON
          // null through as null.
          0 -> payrouter = Payrouter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchUpdatePayrouteFlowsMutation.Data(payrouter)
    }
  }

  object Payrouter : Adapter<BatchUpdatePayrouteFlowsMutation.Payrouter> {
    val RESPONSE_NAMES: List<String> = listOf("batchUpdatePayrouteFlows")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.Payrouter) {
      writer.name("batchUpdatePayrouteFlows")
      BatchUpdatePayrouteFlows.obj(false).nullable()
              .toJson(writer, customScalarAdapters, value.batchUpdatePayrouteFlows)
    }

    /**
     * Follows the same pattern as Data one level down: an absent batchUpdatePayrouteFlows key
     * leaves the field null without raising an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.Payrouter {
      var batchUpdatePayrouteFlows: BatchUpdatePayrouteFlowsMutation.BatchUpdatePayrouteFlows? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> batchUpdatePayrouteFlows = BatchUpdatePayrouteFlows.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchUpdatePayrouteFlowsMutation.Payrouter(batchUpdatePayrouteFlows)
    }
  }

  object BatchUpdatePayrouteFlows : Adapter<BatchUpdatePayrouteFlowsMutation.BatchUpdatePayrouteFlows> {
    val RESPONSE_NAMES: List<String> = listOf("flows")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.BatchUpdatePayrouteFlows) {
      writer.name("flows")
      // list() writes value.flows as a JSON array and hands each element to Flow inside its own
      // object; neither the list nor its elements are nullable here.
      Flow.obj(false).list()
              .toJson(writer, customScalarAdapters, value.flows)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.BatchUpdatePayrouteFlows {
      var flows: List<BatchUpdatePayrouteFlowsMutation.Flow>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list, which is not null and so passes the
          // missingField check below.
          0 -> flows = Flow.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike payrouter, flows is required: if it was never read, the value comes from missingField
      // instead of staying null.
      return BatchUpdatePayrouteFlowsMutation.BatchUpdatePayrouteFlows(
              flows = flows ?: missingField(reader, "flows")
      )
    }
  }

  object Flow : Adapter<BatchUpdatePayrouteFlowsMutation.Flow> {
    /**
     * Indices 0, 1 and 2 in fromJson stand for flowUrn, etag and allocation, so reordering this
     * list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("flowUrn", "etag", "allocation")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.Flow) {
      writer.name("flowUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowUrn)
      writer.name("etag")
      StringAdapter.toJson(writer, customScalarAdapters, value.etag)
      writer.name("allocation")
      // obj(true) is the buffered form, which Allocation needs because its fromJson rewinds the
      // reader to read the same object more than once.
      Allocation.obj(true)
              .toJson(writer, customScalarAdapters, value.allocation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.Flow {
      var flowUrn: String? = null
      var etag: String? = null
      var allocation: BatchUpdatePayrouteFlowsMutation.Allocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> etag = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> allocation = Allocation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any one left null goes to missingField with that field's name.
      return BatchUpdatePayrouteFlowsMutation.Flow(
          flowUrn = flowUrn ?: missingField(reader, "flowUrn"),
          etag = etag ?: missingField(reader, "etag"),
          allocation = allocation ?: missingField(reader, "allocation")
      )
    }
  }

  object Allocation : Adapter<BatchUpdatePayrouteFlowsMutation.Allocation> {
    /**
     * The first pass reads only __typename; after a rewind, the fragment adapters read the variant
     * fields from the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each variant's fields go into the same JSON object right after __typename, without nesting,
     * so the output has the flat shape that fromJson reads back; a bips allocation, for example,
     * becomes one object holding __typename and bips.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.Allocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPayrouterAllocationAmount?.let {
        OnPayrouterAllocationAmount.write(writer, customScalarAdapters, it)
      }
      value.onPayrouterAllocationBips?.let {
        OnPayrouterAllocationBips.write(writer, customScalarAdapters, it)
      }
      value.onPayrouterAllocationRemainder?.let {
        OnPayrouterAllocationRemainder.write(writer, customScalarAdapters, it)
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.Allocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no variant can be chosen, so this throws IllegalStateException with
      // that message before any fragment is tried.
      val __typename0 = checkNotNull(__typename) { "__typename was not found" }
      // Each matching fragment rewinds the reader and reads the same object again.
      var amountAllocation: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount? = null
      var bipsAllocation: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips? = null
      // Each possibleTypes set holds one type name, and the three names differ, so at most one of
      // these checks is true for a given __typename. For example, "PayrouterAllocationBips" fills
      // only bipsAllocation and leaves the other two null, and an unknown name leaves all three
      // null.
      if (possibleTypes("PayrouterAllocationAmount").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the buffered reader back to the start of the object, so read can scan it
        // again from the first name.
        reader.rewind()
        amountAllocation = OnPayrouterAllocationAmount.read(reader, customScalarAdapters)
      }
      if (possibleTypes("PayrouterAllocationBips").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        bipsAllocation = OnPayrouterAllocationBips.read(reader, customScalarAdapters)
      }
      var remainderAllocation: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder? = null
      if (possibleTypes("PayrouterAllocationRemainder").evaluate(customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        remainderAllocation = OnPayrouterAllocationRemainder.read(reader, customScalarAdapters)
      }
      // The result keeps the raw __typename next to whichever variant matched; a caller tells the
      // variants apart by which on... field is non-null.
      return BatchUpdatePayrouteFlowsMutation.Allocation(
          __typename = __typename0,
          onPayrouterAllocationAmount = amountAllocation,
          onPayrouterAllocationBips = bipsAllocation,
          onPayrouterAllocationRemainder = remainderAllocation

      )
    }
  }

  /**
   * read and write handle the fields inside an object that is already open, which lets Allocation
   * run them on its own object; fromJson and toJson only delegate to them.
   */
  object OnPayrouterAllocationAmount : Adapter<BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount {
      var amount: BatchUpdatePayrouteFlowsMutation.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount is a plain nested object with no variants, so the unbuffered obj(false) is
          // enough.
          0 -> amount = Amount.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount(
          amount = amount ?: missingField(reader, "amount")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount) {
      writer.name("amount")
      Amount.obj(false)
              .toJson(writer, customScalarAdapters, value.amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount) {
      write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationAmount {
      return read(reader, customScalarAdapters)
    }
  }

  object Amount : Adapter<BatchUpdatePayrouteFlowsMutation.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.Amount) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }

    /**
     * All three fields are required; the currency code is read as a String, units through
     * LongAdapter and nanos through IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.Amount {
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
      // Kotlin evaluates these arguments left to right, and missingField does not return, so when
      // several fields are absent only the first missing one (currencyCode, then units, then
      // nanos) is reported.
      return BatchUpdatePayrouteFlowsMutation.Amount(
          currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
          units = units ?: missingField(reader, "units"),
          nanos = nanos ?: missingField(reader, "nanos")
      )
    }
  }

  object OnPayrouterAllocationBips : Adapter<BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips> {
    val RESPONSE_NAMES: List<String> = listOf("bips")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips {
      var bips: UInt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bips is a custom scalar. Each read fetches its adapter from customScalarAdapters for
          // UInt32.uint32Type, so how it is decoded depends on what the caller registered for that
          // type.
          0 -> bips = customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips(
          bips = bips ?: missingField(reader, "bips")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips) {
      writer.name("bips")
      // Uses the same looked-up adapter as read, so a value written here reads back through the
      // same conversion.
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type)
              .toJson(writer, customScalarAdapters, value.bips)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips) {
      write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationBips {
      return read(reader, customScalarAdapters)
    }
  }

  object OnPayrouterAllocationRemainder : Adapter<BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder> {
    val RESPONSE_NAMES: List<String> = listOf("remainder")

    /**
     * An absent remainder key leaves the variable null, and missingField then reports it by name.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder {
      var remainder: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remainder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder(
          remainder = remainder ?: missingField(reader, "remainder")
      )
    }

    /**
     * Writes only the remainder field; Allocation.toJson has already written __typename into this
     * same object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder) {
      writer.name("remainder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.remainder)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder) {
      write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchUpdatePayrouteFlowsMutation.OnPayrouterAllocationRemainder {
      return read(reader, customScalarAdapters)
    }
  }
}
