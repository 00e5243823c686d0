/*
 * Serializes a SavingsJarsWithdrawInput, writing the required fields unconditionally and the
 * optional ones only when they are set. jarId, amount and idempotencyKey are always written.
 * description and target are written only when they are Optional.Present, which keeps an absent
 * value distinct from an explicit null.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.SavingsJarsWithdrawInput

internal object SavingsJarsWithdrawInput_InputAdapter : Adapter<SavingsJarsWithdrawInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
      throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsWithdrawInput,
  ) {
    writer.name("jarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jarId)
    writer.name("amount")
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.amount)
    // Optional.Absent skips the key entirely, while Present(null) still writes the key with a JSON
    // null. The server can therefore tell an omitted field from a cleared one.
    if (value.description is Optional.Present) {
      writer.name("description")
      // present() adapts NullableStringAdapter to accept the Optional.Present wrapper and write
      // its inner string, which may be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.description as Optional.Present<String?>))
    }
    // idempotencyKey is required and sits between the optional fields. Key order inside a JSON
    // object carries no meaning, but each name must precede its value.
    writer.name("idempotencyKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
    if (value.target is Optional.Present) {
      writer.name("target")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.target as Optional.Present<String?>))
    }
  }
}
