/*
 * Writes a KeyValuePairStringInput into the caller's open JSON object as two required string
 * fields, key and then value. There is no Optional handling, so both keys are always emitted.
 * Reading is unsupported and throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.KeyValuePairStringInput

object KeyValuePairStringInput_InputAdapter : Adapter<KeyValuePairStringInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): KeyValuePairStringInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyValuePairStringInput
  ) {
    writer.name("key")
    // StringAdapter takes a non-null String, so neither entry can be sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
