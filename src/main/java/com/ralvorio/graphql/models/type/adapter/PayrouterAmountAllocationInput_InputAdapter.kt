/*
 * Writes a PayrouterAmountAllocationInput, whose only field, amount, is required and is sent as a
 * nested MoneyInput object. Reading throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.type.PayrouterAmountAllocationInput

object PayrouterAmountAllocationInput_InputAdapter : Adapter<PayrouterAmountAllocationInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PayrouterAmountAllocationInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrouterAmountAllocationInput
  ) {
    writer.name("amount")
    // MoneyInput_InputAdapter writes only currencyCode, units and nanos, so obj() is needed to
    // wrap them in braces under the amount key.
    MoneyInput_InputAdapter.obj(
        false).toJson(writer, customScalarAdapters, value.amount)
  }
}
