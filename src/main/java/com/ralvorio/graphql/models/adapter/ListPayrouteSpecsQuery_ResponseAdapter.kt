/*
 * Converts the JSON response of the payroute-spec listing query into ListPayrouteSpecsQuery model
 * objects, and writes those objects back to JSON. Parsing descends through one adapter per nesting
 * level: Data reads payrouter, Payrouter reads listPayrouteSpecs, ListPayrouteSpecs reads the
 * specs array, and Spec reads each element. Every fromJson loops on selectName, so keys may arrive
 * in any order. Nested objects are entered through obj(false), which opens and closes the JSON
 * object around the child adapter's field loop.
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
import com.ralvorio.graphql.models.ListPayrouteSpecsQuery
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.adapter.PayrouterPayrouteSpecStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ListPayrouteSpecsQuery_ResponseAdapter {
  /**
   * This is the top-level adapter. Both an absent payrouter key and a JSON null give a Data whose
   * payrouter is null: the first because the local never changes, the second because of
   * nullable().
   */
  object Data : Adapter<ListPayrouteSpecsQuery.Data> {
    val RESPONSE_NAMES = listOf("payrouter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteSpecsQuery.Data {
      var payrouter: ListPayrouteSpecsQuery.Payrouter? = null
      // selectName returns the index in RESPONSE_NAMES of the next known key, skipping unknown
      // ones. It returns -1 once the object has no more keys, and the else branch then ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the later value overwrites the earlier one.
          0 -> payrouter = Payrouter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListPayrouteSpecsQuery.Data(
        payrouter = payrouter
      )
    }

    /**
     * This writes only the name and value; the enclosing beginObject and endObject come from
     * whatever wraps this adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPayrouteSpecsQuery.Data) {
      writer.name("payrouter")
      Payrouter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payrouter)
    }
  }

  object Payrouter : Adapter<ListPayrouteSpecsQuery.Payrouter> {
    val RESPONSE_NAMES = listOf("listPayrouteSpecs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteSpecsQuery.Payrouter {
      var listPayrouteSpecs: ListPayrouteSpecsQuery.ListPayrouteSpecs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listPayrouteSpecs = ListPayrouteSpecs.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListPayrouteSpecsQuery.Payrouter(
        listPayrouteSpecs = listPayrouteSpecs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPayrouteSpecsQuery.Payrouter) {
      writer.name("listPayrouteSpecs")
      ListPayrouteSpecs.obj(false).nullable().toJson(writer, customScalarAdapters, value.listPayrouteSpecs)
    }
  }

  /**
   * Unlike the two wrappers above, specs is required. Its list adapter has no nullable(), and if
   * the key never appears, missingField throws naming specs.
   */
  object ListPayrouteSpecs : Adapter<ListPayrouteSpecsQuery.ListPayrouteSpecs> {
    val RESPONSE_NAMES = listOf("specs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteSpecsQuery.ListPayrouteSpecs {
      var specs: List<ListPayrouteSpecsQuery.Spec>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through obj(false) into Spec, so the list keeps the array
          // order. An empty array gives an empty list, which passes the missingField check because
          // only null fails it.
          0 -> specs = Spec.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListPayrouteSpecsQuery.ListPayrouteSpecs(
        specs = specs ?: missingField(reader, "specs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPayrouteSpecsQuery.ListPayrouteSpecs) {
      writer.name("specs")
      Spec.obj(false).list().toJson(writer, customScalarAdapters, value.specs)
    }
  }

  object Spec : Adapter<ListPayrouteSpecsQuery.Spec> {
    val RESPONSE_NAMES = listOf<String>(
      "specUrn",
      "status"
    )

    /**
     * Both fields are required. For example, an object holding only status leaves specUrn null,
     * and the build below throws through missingField(reader, "specUrn"). specUrn is checked
     * before status because arguments are evaluated in order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteSpecsQuery.Spec {
      var specUrn: String? = null
      var status: PayrouterPayrouteSpecStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> specUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = PayrouterPayrouteSpecStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListPayrouteSpecsQuery.Spec(
        specUrn = specUrn ?: missingField(reader, "specUrn"),
        status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Output order is fixed as specUrn then status, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPayrouteSpecsQuery.Spec) {
      writer.name("specUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.specUrn)
      writer.name("status")
      PayrouterPayrouteSpecStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
