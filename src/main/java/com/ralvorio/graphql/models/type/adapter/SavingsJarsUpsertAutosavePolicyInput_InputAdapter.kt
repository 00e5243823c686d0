/*
 * Writes a SavingsJarsUpsertAutosavePolicyInput as four required fields in a fixed order: jarId,
 * amount, cadence and setting. The amount goes through MoneyInput_InputAdapter wrapped as an
 * object, and cadence reuses the toJson of its response adapter. The setting is written directly
 * from its raw value.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.type.SavingsJarsUpsertAutosavePolicyInput

internal object SavingsJarsUpsertAutosavePolicyInput_InputAdapter :
    Adapter<SavingsJarsUpsertAutosavePolicyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing = throw
      ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsUpsertAutosavePolicyInput,
  ) {
    writer.name("jarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jarId)
    writer.name("amount")
    // obj(false) wraps the money adapter so the amount is written as its own nested JSON object
    // rather than spliced into this one.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.amount)
    writer.name("cadence")
    // Writing reuses the toJson of AutosaveCadence_ResponseAdapter; no separate input adapter is
    // involved.
    AutosaveCadence_ResponseAdapter.toJson(writer, customScalarAdapters, value.cadence)
    writer.name("setting")
    // The setting skips any adapter and writes getRawValue as a plain JSON string.
    writer.value(value.setting.getRawValue())
  }
}
