/*
 * Writes a pay schedule input as its single required providerUrn string under that key. There is
 * no Optional check, so the key appears on every call. The enclosing object's braces come from the
 * caller, and reading this type throws because it is only sent.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterPayScheduleInput

object PayrouterPayScheduleInput_InputAdapter : Adapter<PayrouterPayScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterPayScheduleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterPayScheduleInput) {
    writer.name("providerUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUrn)

  }
}
