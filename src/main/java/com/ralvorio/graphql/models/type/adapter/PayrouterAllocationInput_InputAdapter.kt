/*
 * Serializes a PayrouterAllocationInput, which carries three optional nested allocations: amount,
 * bips and remainder. Each is written only when set, either as a nested object built by its own
 * input adapter or as null. Any mix of the three, including none, can be sent, and nothing here
 * limits how many are present. fromJson throws because the type is input-only.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterAllocationInput

object PayrouterAllocationInput_InputAdapter : Adapter<PayrouterAllocationInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PayrouterAllocationInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrouterAllocationInput
  ) {
    if (value.amountAllocation is Optional.Present) {
      writer.name("amountAllocation")
      // The wrappers act from the outside in. present() unwraps Optional.Present, nullable()
      // writes JSON null for a null value, and obj() adds braces around the nested fields. So
      // Optional.Present(null) sends "amountAllocation": null.
      PayrouterAmountAllocationInput_InputAdapter.obj(
          false).nullable().present().toJson(writer, customScalarAdapters, value.amountAllocation)
    }
    if (value.bipsAllocation is Optional.Present) {
      writer.name("bipsAllocation")
      PayrouterBipsAllocationInput_InputAdapter.obj(
          false).nullable().present().toJson(writer, customScalarAdapters, value.bipsAllocation)
    }
    if (value.remainderAllocation is Optional.Present) {
      writer.name("remainderAllocation")
      PayrouterRemainderAllocationInput_InputAdapter.obj(
          false).nullable().present().toJson(writer, customScalarAdapters, value.remainderAllocation)
    }
  }
}
