/*
 * Writes a PayrouterBipsAllocationInput, whose bips field uses the UInt32 custom scalar. Instead
 * of a built-in adapter, it asks the CustomScalarAdapters passed in for the adapter registered
 * under UInt32.uint32Type. The wire format of bips therefore depends on that registration.
 * fromJson throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterBipsAllocationInput
import com.ralvorio.graphql.models.type.UInt32

object PayrouterBipsAllocationInput_InputAdapter : Adapter<PayrouterBipsAllocationInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PayrouterBipsAllocationInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrouterBipsAllocationInput
  ) {
    writer.name("bips")
    // The type argument UInt matches the Kotlin type of value.bips, and the lookup runs again on
    // every toJson call.
    customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer,
        customScalarAdapters, value.bips)
  }
}
