/*
 * Writes an ExpectedPayAccountContext as request JSON holding up to three nested context objects.
 * Each is optional and each is delegated to its own input adapter. Reading throws because input
 * types are only sent.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.ExpectedPayAccountContext

object ExpectedPayAccountContext_InputAdapter : Adapter<ExpectedPayAccountContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedPayAccountContext {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPayAccountContext,
  ) {
    // The local named path holds ddaContext. When Present, the key is written and the value is
    // handed to the nested adapter.
    val path = value.ddaContext
    if (path is Optional.Present) {
      writer.name("ddaContext")
      // obj wraps the nested adapter so the context is emitted as its own JSON object, and
      // nullable lets Present(null) write JSON null instead.
      ExpectedPayDDAContextInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, path)
    }

    val taslarContext = value.taslarContext
    if (taslarContext is Optional.Present) {
      writer.name("taslarContext")
      // The taslar and lba contexts follow the same pattern, each with its own nested input
      // adapter, and keys appear in this fixed order.
      ExpectedPayTaslarContextInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, taslarContext)
    }

    val lbaContext = value.lbaContext
    if (lbaContext is Optional.Present) {
      writer.name("lbaContext")
      // If all three contexts are Absent, no keys are written at all, and the caller's object
      // stays empty.
      ExpectedPayLBAContextInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, lbaContext)
    }
  }
}
