/*
 * Builds the JSON for a SavingsJarsDepositInput in the order jarId, amount, description,
 * idempotencyKey, source. jarId, amount and idempotencyKey are always written, and amount is a
 * nested MoneyInput object written through its own adapter. description and source appear only
 * when Present. For example, an Absent description with Present("x") as source gives jarId,
 * amount, idempotencyKey, source.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsDepositInput

public object SavingsJarsDepositInput_InputAdapter : Adapter<SavingsJarsDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsDepositInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsDepositInput) {

    writer.name("jarId")
    // The local holding StringAdapter is reused below for idempotencyKey, so both strings share
    // one adapter.
    val __jarId = StringAdapter
    __jarId.toJson(writer, customScalarAdapters, value.jarId)
    writer.name("amount")
    // amount has no nullable or present wrapper, so it is required and is always written as an
    // object.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.amount)

    val OPTIONAL_description = value.description
    if (OPTIONAL_description is Optional.Present) {
      writer.name("description")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_description)
      }
    writer.name("idempotencyKey")
    __jarId.toJson(writer, customScalarAdapters, value.idempotencyKey)

    val OPTIONAL_source = value.source
    if (OPTIONAL_source is Optional.Present) {
      writer.name("source")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_source)
      }


  }
}
