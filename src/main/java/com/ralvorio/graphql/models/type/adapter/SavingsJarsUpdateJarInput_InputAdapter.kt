/*
 * Serializes a SavingsJarsUpdateJarInput into request variables as two required string fields,
 * jarId then name. Reading always throws the exception built by
 * ComposeHelpers.createIllegalStateException.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsUpdateJarInput

internal object SavingsJarsUpdateJarInput_InputAdapter : Adapter<SavingsJarsUpdateJarInput> {
  /**
   * The return type is Nothing, so the method cannot complete normally and any attempt to parse
   * this input from a response fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing = throw
      ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsUpdateJarInput,
  ) {
    // Writes only name/value pairs, so the writer must already be inside an open JSON object. Each
    // name call must be followed by exactly one value.
    writer.name("jarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jarId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
