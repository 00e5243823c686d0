/*
 * Converts the JSON response of the BatchSyncPayrouteSpecs mutation to and from its model classes,
 * with one nested adapter object per level: Data holds payrouter, Payrouter holds
 * batchSyncPayrouteSpecs, and that holds a list of Result entries, each with a specUrn string.
 * Each fromJson matches field names against its responseNames list until selectName gives a result
 * with no branch, then builds the model. Each toJson writes the same names in the same order.
 * Nested levels go through obj(false), which opens and closes the JSON object around the inner
 * adapter, so the inner adapters handle only their own fields.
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
import com.ralvorio.graphql.models.BatchSyncPayrouteSpecsMutation
import com.apollographql.apollo.api.missingField

object BatchSyncPayrouteSpecsMutation_ResponseAdapter {
  object Data : Adapter<BatchSyncPayrouteSpecsMutation.Data> {
    /**
     * Positions in this list are the numbers the when branches below match, so index 0 means
     * payrouter.
     */
    val responseNames = listOf("payrouter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatchSyncPayrouteSpecsMutation.Data {
      var payrouter:
          BatchSyncPayrouteSpecsMutation.Payrouter? = null
      // The loop runs until selectName gives a result with no branch, and each match on index 0
      // overwrites payrouter, so a repeated name keeps the last value read.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> payrouter = Payrouter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // payrouter is nullable, so an absent field leaves it null and no missingField check is
      // made.
      return BatchSyncPayrouteSpecsMutation.Data(
        payrouter = payrouter
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BatchSyncPayrouteSpecsMutation.Data) {
      // The name is written even when value.payrouter is null, and nullable() then emits a JSON
      // null for it.
      writer.name("payrouter")
      Payrouter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payrouter)
    }
  }

  object Payrouter : Adapter<BatchSyncPayrouteSpecsMutation.Payrouter> {
    val responseNames = listOf("batchSyncPayrouteSpecs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatchSyncPayrouteSpecsMutation.Payrouter {
      var batchSyncPayrouteSpecs:
          BatchSyncPayrouteSpecsMutation.BatchSyncPayrouteSpecs? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // This field is also nullable. A null batchSyncPayrouteSpecs stays null and does not
          // fall back to missingField.
          0 -> batchSyncPayrouteSpecs =
              BatchSyncPayrouteSpecs.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BatchSyncPayrouteSpecsMutation.Payrouter(
        batchSyncPayrouteSpecs = batchSyncPayrouteSpecs
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BatchSyncPayrouteSpecsMutation.Payrouter) {
      writer.name("batchSyncPayrouteSpecs")
      BatchSyncPayrouteSpecs.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.batchSyncPayrouteSpecs)
    }
  }

  object BatchSyncPayrouteSpecs : Adapter<BatchSyncPayrouteSpecsMutation.BatchSyncPayrouteSpecs> {
    val responseNames = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatchSyncPayrouteSpecsMutation.BatchSyncPayrouteSpecs {
      var results:
          List<BatchSyncPayrouteSpecsMutation.Result>? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // list() reads a JSON array and applies the Result adapter to each element, so an empty
          // array gives an empty list rather than reaching missingField.
          0 -> results = Result.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // results is the first required field on this path. If it was not read, missingField receives the
      // reader and "results".
      return BatchSyncPayrouteSpecsMutation.BatchSyncPayrouteSpecs(
        results = results ?: missingField(reader, "results")
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BatchSyncPayrouteSpecsMutation.BatchSyncPayrouteSpecs) {
      writer.name("results")
      // Writes results as an array holding one object per Result entry.
      Result.obj(false).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<BatchSyncPayrouteSpecsMutation.Result> {
    val responseNames = listOf("specUrn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BatchSyncPayrouteSpecsMutation.Result {
      var specUrn: String? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Example: the element {"specUrn": "a"} sets specUrn to "a" and yields Result(specUrn =
          // "a").
          0 -> specUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // specUrn is required, so an absent value goes to missingField with its name.
      return BatchSyncPayrouteSpecsMutation.Result(
        specUrn = specUrn ?: missingField(reader, "specUrn")
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BatchSyncPayrouteSpecsMutation.Result) {
      // Output carries the one field that fromJson reads, under the same name, so a written Result
      // reads back the same way.
      writer.name("specUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.specUrn)
    }
  }
}
